// Stand-in for the vendor SDK class com.baijiayun.VideoFileRenderer (no registry serves it).
package com.baijiayun;

public class VideoFileRenderer {
    public static Object a(com.baijiayun.VideoFileRenderer p0) { return null; }
    public static Object b(com.baijiayun.VideoFileRenderer p0, com.baijiayun.VideoFrame p1) { return null; }
    public static Object d(com.baijiayun.VideoFileRenderer p0, com.baijiayun.VideoFrame.I420Buffer p1, com.baijiayun.VideoFrame p2) { return null; }
}
