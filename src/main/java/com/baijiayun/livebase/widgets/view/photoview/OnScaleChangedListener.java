package com.baijiayun.livebase.widgets.view.photoview;

/** Told of a scale change on a PhotoView: factor and focus point. */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
