package com.baijiayun.livebase.widgets.view.photoview;

public interface OnViewDragEndListener {
    Object test(java.lang.Object p0);
    Object accept(java.lang.Object p0);
    Object apply(java.lang.Object p0);
    Object onClick(com.afollestad.materialdialogs.MaterialDialog p0, com.afollestad.materialdialogs.DialogAction p1);
    Object onRenderModeChanged(com.baijiayun.bjyrtcengine.BJYRtcEngine.BJYVideoCanvas p0, com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.BJYRtcRenderMode p1);
    Object onDragEnd(float p0, float p1);
    Object onViewTap(android.view.View p0, float p1, float p2);
    Object onFlingFinished(float p0, float p1);
    Object onEach(com.baijiayun.videoplayer.ui.listener.IComponent p0);
    Object onPermissionsGranted(java.util.List p0);
    Object onCubChange(java.util.List p0);
}
