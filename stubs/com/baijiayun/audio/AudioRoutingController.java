// Stand-in for the vendor SDK class com.baijiayun.audio.AudioRoutingController (no registry serves it).
package com.baijiayun.audio;

public class AudioRoutingController {
    public static zzhole.H10 e(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static zzhole.H115 a(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static zzhole.H133 b(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static zzhole.H367 c(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static zzhole.H375 d(com.baijiayun.audio.AudioRoutingController p0) { return null; }
}
