// Stand-in for PictureSelector 2.x PictureImageGridAdapter: the selector's grid of media
// (images = data = the shown media; f() = size, g() = empty).
package com.luck.picture.lib.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shown media in one list aliased as images and data; bindImages copies in a new list
 * (null empties it), and each square cell loads through PictureSelectionConfig.b1 when set.
 */
public class PictureImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LocalMedia> images = new ArrayList<>();
    public final List<LocalMedia> data = images;

    public int getSize() {
        return images.size();
    }

    public int f() {
        return getSize();
    }

    public boolean isDataEmpty() {
        return images.isEmpty();
    }

    public boolean g() {
        return isDataEmpty();
    }

    public List<LocalMedia> getData() {
        return images;
    }

    /** Replaces the shown media. */
    @SuppressWarnings("unchecked")
    public void bindImages(List list) {
        List<LocalMedia> copy = list == null ? new ArrayList<LocalMedia>() : new ArrayList<LocalMedia>(list);
        images.clear();
        images.addAll(copy);
        notifyDataSetChanged();
    }

    public void bindData(List list) {
        bindImages(list);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int side = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalMedia media = images.get(position);
        if (PictureSelectionConfig.b1 != null) {
            PictureSelectionConfig.b1.loadGridImage(holder.itemView.getContext(), media.b, (ImageView) holder.itemView);
        }
    }
}
