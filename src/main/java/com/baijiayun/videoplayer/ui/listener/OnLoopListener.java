package com.baijiayun.videoplayer.ui.listener;

public interface OnLoopListener {
    java.lang.Object apply(java.lang.Object p0);
    Object accept(java.lang.Object p0);
    boolean test(java.lang.Object p0);
    void subscribe(Object p0);
    boolean filter(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    Object onEach(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    void onClick(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    Object b(androidx.concurrent.futures.CallbackToFutureAdapter.a_2 p0);
    Object onVerifyCallback(org.json.JSONObject p0);
    Object onClick();
    Object onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2);
    void perform();
}
