/*
 * Stores the intrinsic height and width of a loaded cover drawable onto the bound video item;
 * clearing the load changes nothing.
 */
package com.ralnotro.student.shortVideo;

import android.graphics.drawable.Drawable;

import com.ralnotro.student.modle.ShortVideoBean;

import target.DrawableTarget;

public final class ShortVideoCoverTarget extends DrawableTarget<Drawable> {

    private final ShortVideoBean.Data data;

    public ShortVideoCoverTarget(ShortVideoBean.Data data) {
        this.data = data;
    }

    @Override
    public void onResourceReady(Drawable drawable) {
        // Intrinsic sizes are -1 for drawables with no fixed size, and that value is stored as is.
        data.setImgHeight(drawable.getIntrinsicHeight());
        data.setImgWidth(drawable.getIntrinsicWidth());
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

}
