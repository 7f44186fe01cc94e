// Stand-in for the vendor SDK class com.baijiayun.videoplayer.BJYVideoPlayerImpl (no registry serves it).
package com.baijiayun.videoplayer;

public class BJYVideoPlayerImpl {
    public static zzhole.H8 y(com.baijiayun.videoplayer.BJYVideoPlayerImpl p0) { return null; }
    public static zzhole.H100 a(java.lang.String p0) { return null; }
    public static zzhole.H387 A(com.baijiayun.videoplayer.BJYVideoPlayerImpl p0, com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel p1) { return null; }
    public static zzhole.H388 a(com.baijiayun.videoplayer.listeners.OnVideoQuizListUpdateListener p0, com.baijiayun.videoplayer.bean.VideoQuizListModel p1) { return null; }
    public static zzhole.H587 a(com.baijiayun.videoplayer.BJYVideoPlayerImpl p0, com.baijiayun.videoplayer.bean.VideoItem p1) { return null; }
}
