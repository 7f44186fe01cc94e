// Stand-in for the vendor SDK class com.baijiayun.videoplayer.c0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class c0_2 {
    public static Object f(com.baijiayun.videoplayer.c0_2 p0, com.baijiayun.livebase.models.LPJsonModel p1) { return null; }
    public static Object d(com.baijiayun.videoplayer.c0_2 p0, com.baijiayun.livebase.models.LPJsonModel p1) { return null; }
    public static Object c(com.baijiayun.videoplayer.c0_2 p0, com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel p1) { return null; }
}
