package com.baijiayun.livebase.widgets.view.photoview;

/** Told of a drag on a PhotoView, with the distance moved. */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
