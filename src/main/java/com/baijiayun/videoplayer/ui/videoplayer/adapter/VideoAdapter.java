/*
 * Backs a RecyclerView of videos. Each row fills the list and holds an empty video container with
 * a center-cropped cover image drawn over it. Binding shows the cover again and loads the model's
 * cover URL with Glide, or clears the cover when the model has none. The adapter keeps its own
 * list, which setNewData refills.
 */
package com.baijiayun.videoplayer.ui.videoplayer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.bean.VideoInfoModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The rows of the video list, one screen each: a video container under the video's cover. */
public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    /**
     * setNewData copies into this list, so later changes to the caller's list don't reach it.
     * getData returns this same list, and changes made through it are not notified.
     */
    private final List<VideoInfoModel> data = new ArrayList<>();

    /** Replaces the rows with a copy of the list. */
    public void setNewData(List<VideoInfoModel> list) {
        data.clear();
        // A null list leaves the rows empty.
        if (list != null) {
            data.addAll(list);
        }
        // A full refresh, because the old and new row counts can differ in any way.
        notifyDataSetChanged();
    }

    public List<VideoInfoModel> getData() {
        return data;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout item = new FrameLayout(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout container = new FrameLayout(parent.getContext());
        item.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is added after the container, so it is drawn over whatever goes into the
        // container until it is hidden.
        item.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoViewHolder(item, container, cover);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoInfoModel model = data.get(position);
        // A recycled holder may still have its cover hidden from an earlier row, so each bind
        // starts with the cover visible.
        holder.setCoverVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(model.cover)) {
            Glide.with(holder.cover).load(model.cover).into(holder.cover);
        } else {
            // Clearing cancels any Glide load still pending from an earlier binding of this
            // holder, so an old image can't land in this row.
            Glide.with(holder.cover).clear(holder.cover);
            holder.cover.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
