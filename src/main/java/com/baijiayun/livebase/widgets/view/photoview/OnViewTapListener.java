package com.baijiayun.livebase.widgets.view.photoview;

/** Told of a single tap on a PhotoView, with the tap's position in the view. */
public interface OnViewTapListener {
    void onViewTap(android.view.View view, float x, float y);
}
