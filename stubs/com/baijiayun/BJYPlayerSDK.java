// Stand-in for the vendor SDK class com.baijiayun.BJYPlayerSDK (no registry serves it).
package com.baijiayun;

public class BJYPlayerSDK {
    private static boolean mVerticalPlayback;
    public static Object Builder;
    public static boolean enableSubtitleShadow;
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, com.baijiayun.download.DownloadModel p1, com.baijiayun.download.DownloadModel p2) { return null; }
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, long p1, long p2, int p3, java.lang.String p4) { return null; }
    public static boolean isVerticalPlayback() { return mVerticalPlayback; }
    public static class Builder {
    }
}
