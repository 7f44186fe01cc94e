// Stand-in for the vendor SDK class com.baijiayun.videoplayer.c0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class c0_2 {
    public static zzhole.H682 f(com.baijiayun.videoplayer.c0_2 p0, com.baijiayun.livebase.models.LPJsonModel p1) { return null; }
    public static zzhole.H691 d(com.baijiayun.videoplayer.c0_2 p0, com.baijiayun.livebase.models.LPJsonModel p1) { return null; }
    public static zzhole.H743 c(com.baijiayun.videoplayer.c0_2 p0, com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel p1) { return null; }
}
