// Stand-in for the vendor SDK class com.baijiayun.bjyrtcengine.BJYRtcEngine (no registry serves it).
package com.baijiayun.bjyrtcengine;

public class BJYRtcEngine {
    public interface BJYVideoCanvas {
        /** Told when a canvas's render mode changes. */
        public interface onVideoRenderModeChangedListener {
            void onRenderModeChanged(com.baijiayun.bjyrtcengine.BJYRtcEngine.BJYVideoCanvas canvas, com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.BJYRtcRenderMode mode);
        }
    }
}
