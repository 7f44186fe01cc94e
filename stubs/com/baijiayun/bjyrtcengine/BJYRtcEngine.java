// Stand-in for the vendor SDK class com.baijiayun.bjyrtcengine.BJYRtcEngine (no registry serves it).
package com.baijiayun.bjyrtcengine;

public class BJYRtcEngine {
    public interface BJYVideoCanvas {
        public interface onVideoRenderModeChangedListener {
            java.lang.Object apply(java.lang.Object p0);
            void e(java.util.List p0);
            void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2);
            void onVerifyCallback(org.json.JSONObject p0);
            Object accept(java.lang.Object p0);
            Object onRenderModeChanged(com.baijiayun.bjyrtcengine.BJYRtcEngine.BJYVideoCanvas p0, com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.BJYRtcRenderMode p1);
            void subscribe(Object p0);
            Object onDragEnd(float p0, float p1);
            Object onViewTap(android.view.View p0, float p1, float p2);
            Object onFlingFinished(float p0, float p1);
            Object onEach(Object p0);
            Object onPermissionsGranted(java.util.List p0);
            Object onCubChange(java.util.List p0);
        }
    }
}
