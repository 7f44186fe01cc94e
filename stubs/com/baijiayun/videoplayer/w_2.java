// Stand-in for the vendor SDK class com.baijiayun.videoplayer.w_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class w_2 {
    public static Object g(com.baijiayun.videoplayer.w_2 p0) { return null; }
    public static Object c(com.baijiayun.videoplayer.w_2 p0, tv.danmaku.ijk.media.bjplayer.IMediaPlayer p1, int p2) { return null; }
    public static Object e(com.baijiayun.videoplayer.w_2 p0, tv.danmaku.ijk.media.bjplayer.IMediaPlayer p1) { return null; }
}
