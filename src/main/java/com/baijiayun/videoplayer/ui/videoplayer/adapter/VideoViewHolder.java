package com.baijiayun.videoplayer.ui.videoplayer.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A full-screen row of the video list: the container the shared video view goes into, under a cover. */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout videoContainer;
    public final ImageView cover;

    public VideoViewHolder(FrameLayout itemView, FrameLayout videoContainer, ImageView cover) {
        super(itemView);
        this.videoContainer = videoContainer;
        this.cover = cover;
    }

    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    /** Shows or hides the cover (hidden once the row's video shows its first frame). */
    public void setCoverVisibility(int visibility) {
        cover.setVisibility(visibility);
    }
}
