// Stand-in for the vendor SDK class com.baijiayun.videoplayer.h0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class h0_2 {
    public static Object d(com.baijiayun.videoplayer.h0_2 p0, com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel p1) { return null; }
    public static Object c(com.baijiayun.videoplayer.h0_2 p0, java.util.List p1) { return null; }
}
