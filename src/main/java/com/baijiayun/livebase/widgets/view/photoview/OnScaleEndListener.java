package com.baijiayun.livebase.widgets.view.photoview;

/** Told when a scale gesture on a PhotoView ends: factor and focus point. */
public interface OnScaleEndListener {
    void onScaleEnd(float scaleFactor, float focusX, float focusY);
}
