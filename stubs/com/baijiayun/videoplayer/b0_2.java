// Stand-in for the vendor SDK class com.baijiayun.videoplayer.b0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class b0_2 {
    public static Object c(com.baijiayun.videoplayer.b0_2 p0, java.util.List p1) { return null; }
    public static boolean a(com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p0, com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p1) { return false; }
}
