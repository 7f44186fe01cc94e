// Stand-in for the vendor SDK class com.baijiayun.VideoFileRenderer (no registry serves it).
package com.baijiayun;

public class VideoFileRenderer {
    public static zzhole.H9 a(com.baijiayun.VideoFileRenderer p0) { return null; }
    public static zzhole.H407 b(com.baijiayun.VideoFileRenderer p0, com.baijiayun.VideoFrame p1) { return null; }
    public static zzhole.H669 d(com.baijiayun.VideoFileRenderer p0, com.baijiayun.VideoFrame.I420Buffer p1, com.baijiayun.VideoFrame p2) { return null; }
}
