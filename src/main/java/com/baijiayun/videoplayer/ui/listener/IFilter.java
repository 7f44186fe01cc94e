package com.baijiayun.videoplayer.ui.listener;

public interface IFilter {
    java.lang.Object apply(java.lang.Object p0);
    void accept(java.lang.Object p0);
    boolean test(java.lang.Object p0);
    void onClick(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    void onEach(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    boolean filter(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    void i(int p0, com.zhy.view.flowlayout.FlowLayout p1);
    Object focusSuccess();
}
