package com.baijiayun.livebase.widgets.view.photoview;

public interface OnViewDragListener {
    java.lang.String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer p0);
    void onPageResult(java.util.List p0, boolean p1);
    void onDenied(java.util.List p0);
    void onLoadMore(app.model.page.RefreshKernel p0);
    void onClick(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    void onRefresh(com.scwang.smartrefresh.layout.SmartRefreshLayout p0);
    void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2);
    void onLoadMoreRequested();
    void onServiceUpdate(int p0, com.hpplay.sdk.source.browse.api.LelinkServiceInfo p1);
    void loadSuccess();
    void onDrag(float p0, float p1);
    void onEach(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    void onViewTap(android.view.View p0, float p1, float p2);
    void subscribe(reactive.Emitter p0);
    boolean test(java.lang.Object p0);
    Object accept(java.lang.Object p0);
}
