package com.baijiayun.livebase.widgets.view.photoview;

public interface OnScaleEndListener {
    java.lang.String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer p0);
    void onPageResult(java.util.List p0, boolean p1);
    void onClick(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    void onViewTap(android.view.View p0, float p1, float p2);
    void onServiceList(int p0, java.util.List p1);
    void accept(java.lang.Object p0);
    void onEach(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    void onScaleChange(float p0, float p1, float p2);
    void onScaleEnd(float p0, float p1, float p2);
    boolean test(java.lang.Object p0);
}
