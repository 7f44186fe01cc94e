// Stand-in for the vendor SDK class com.baijiayun.bjyrtcengine.BRTCAdapter (no registry serves it).
package com.baijiayun.bjyrtcengine;

public class BRTCAdapter {
    public static Object a(com.baijiayun.bjyrtcengine.BRTCAdapter p0, com.baijiayun.bjyrtcengine.BJYRtcEngine.BJYVideoCanvas p1, com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.BJYRtcRenderMode p2) { return null; }
}
