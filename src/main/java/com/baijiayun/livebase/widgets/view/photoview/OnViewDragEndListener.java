package com.baijiayun.livebase.widgets.view.photoview;

/** Told when a drag on a PhotoView ends, with the end position. */
public interface OnViewDragEndListener {
    void onDragEnd(float x, float y);
}
