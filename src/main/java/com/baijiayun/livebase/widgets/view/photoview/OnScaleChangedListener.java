package com.baijiayun.livebase.widgets.view.photoview;

public interface OnScaleChangedListener {
    Object b(androidx.concurrent.futures.CallbackToFutureAdapter.a_2 p0);
    Object accept(java.lang.Object p0);
    Object onScrollChanged(int p0);
    Object onBufferingUpdate(tv.danmaku.ijk.media.bjplayer.IMediaPlayer p0, int p1);
    Object onDrag(float p0, float p1);
    Object test(java.lang.Object p0);
    Object onRefresh();
    Object onPageLoaded(java.util.List p0, boolean p1);
    Object onScaleChange(float p0, float p1, float p2);
    Object subscribe(reactive.Emitter p0);
    Object g(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    Object onLoadMoreRequested();
    Object onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2);
}
