// Stand-in for the vendor SDK class com.baijiayun.audio.AudioRoutingController (no registry serves it).
package com.baijiayun.audio;

public class AudioRoutingController {
    public static Object e(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static Object a(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static Object b(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static Object c(com.baijiayun.audio.AudioRoutingController p0) { return null; }
    public static Object d(com.baijiayun.audio.AudioRoutingController p0) { return null; }
}
