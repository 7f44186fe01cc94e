// Stand-in for the vendor SDK class com.baijiayun.bjyrtcengine.TcAdapter (no registry serves it).
package com.baijiayun.bjyrtcengine;

public class TcAdapter {
    public static Object a(com.baijiayun.bjyrtcengine.TcAdapter p0, java.lang.String p1, com.baijiayun.bjyrtcengine.BJYRtcEngine.BJYVideoCanvas p2, com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon.BJYRtcRenderMode p3) { return null; }
}
