package com.baijiayun.livebase.widgets.view.photoview;

public interface OnViewTapListener {
    Object accept(java.lang.Object p0);
    Object onViewTap(android.view.View p0, float p1, float p2);
}
