// Stand-in for the vendor SDK class com.baijiayun.BJYPlayerSDK (no registry serves it).
package com.baijiayun;

public class BJYPlayerSDK {
    /** Whether videos play in portrait (vertical) layout. */
    public static boolean isVerticalPlayback;
    /** Whether the player is showing a list of short videos. */
    public static boolean isVideoList;
    public static boolean enableSubtitleShadow;
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, com.baijiayun.download.DownloadModel p1, com.baijiayun.download.DownloadModel p2) { return null; }
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, long p1, long p2, int p3, java.lang.String p4) { return null; }
    public static boolean isVerticalPlayback() { return isVerticalPlayback; }
    public static class Builder {
        private boolean mDevelopMode;
        private java.lang.String mCustomDomain;
        private boolean mEncrypt;
        private java.lang.String mVideoCacheFilePath;
        public Builder(Object p0) {}
        public static Object a(java.lang.Throwable p0) { return null; }
        public com.baijiayun.BJYPlayerSDK.Builder setDevelopMode(boolean p0) { mDevelopMode = p0; return this; }
        public com.baijiayun.BJYPlayerSDK.Builder setCustomDomain(java.lang.String p0) { mCustomDomain = p0; return this; }
        public com.baijiayun.BJYPlayerSDK.Builder setEncrypt(boolean p0) { mEncrypt = p0; return this; }
        public com.baijiayun.BJYPlayerSDK.Builder setVideoCacheFilePath(java.lang.String p0) { mVideoCacheFilePath = p0; return this; }
        public void build() {}
    }
}
