// Stand-in for the vendor SDK class com.baijiayun.videoplayer.w0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class w0_2 {
    public static Object g(com.baijiayun.videoplayer.w0_2 p0, okhttp3.ResponseBody p1) { return null; }
    public static Object h(com.baijiayun.videoplayer.w0_2 p0, okhttp3.ResponseBody p1) { return null; }
    public static Object e(com.baijiayun.videoplayer.w0_2 p0, java.lang.Throwable p1) { return null; }
    public static Object b(com.baijiayun.videoplayer.w0_2 p0, java.lang.Throwable p1) { return null; }
}
