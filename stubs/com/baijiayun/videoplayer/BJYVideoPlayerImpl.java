// Stand-in for the vendor SDK class com.baijiayun.videoplayer.BJYVideoPlayerImpl (no registry serves it).
package com.baijiayun.videoplayer;

/**
 * Static helpers that ignore every argument, with empty bodies or a null result.
 */
public class BJYVideoPlayerImpl {
    public static void y(com.baijiayun.videoplayer.BJYVideoPlayerImpl p0) {}
    public static Object a(java.lang.String p0) { return null; }
    public static void A(com.baijiayun.videoplayer.BJYVideoPlayerImpl p0, com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel p1) {}
    public static Object a(com.baijiayun.videoplayer.listeners.OnVideoQuizListUpdateListener p0, com.baijiayun.videoplayer.bean.VideoQuizListModel p1) { return null; }
    public static Object a(com.baijiayun.videoplayer.BJYVideoPlayerImpl p0, com.baijiayun.videoplayer.bean.VideoItem p1) { return null; }
}
