package com.baijiayun.videoplayer.ui.listener;

public interface IComponentEventListener {
    Object OnBannerClick(int p0);
    Object onPullRefresh(com.scwang.smartrefresh.layout.SmartRefreshLayout p0);
    Object onLoadMore(layout.RefreshHost p0);
    Object onReceiverEvent(int p0, android.os.Bundle p1);
    Object c(java.util.HashSet p0);
    Object onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2);
    Object i(int p0, com.zhy.view.flowlayout.FlowLayout p1);
    Object onScroll(int p0);
    Object onMaterialClick(material.MaterialItem p0);
    Object onLoadMoreRequested();
    Object retryEnterRoom();
    Object onClick(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    Object test(java.lang.Object p0);
    void accept(java.lang.Object p0);
    void init(java.util.List p0);
}
