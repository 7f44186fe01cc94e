// Stand-in for the vendor SDK class com.baijiayun.BJYPlayerSDK (no registry serves it).
package com.baijiayun;

public class BJYPlayerSDK {
    /** Whether videos play in portrait (vertical) layout. */
    public static boolean isVerticalPlayback;
    /** Whether the player is showing a list of short videos. */
    public static boolean isVideoList;
    public static boolean enableSubtitleShadow;
    /** A mixed room (id and token); its id is kept when it is a number. */
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, java.lang.String p1, java.lang.String p2) { return new com.baijiayun.playback.PBRoom(p1 != null && p1.matches("\\d{1,18}") ? Long.parseLong(p1) : 0, false); }
    /** A room playing downloaded files: the video model's room (or video) and its signal. */
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, com.baijiayun.download.DownloadModel p1, com.baijiayun.download.DownloadModel p2) { return p1 == null ? null : new com.baijiayun.playback.PBRoom(p1.roomId > 0 ? p1.roomId : p1.videoId, p1.videoToken, true); }
    /** An online playback room (room id, session, version, token). */
    public static com.baijiayun.playback.PBRoom newPlaybackRoom(Object p0, long p1, long p2, int p3, java.lang.String p4) { return new com.baijiayun.playback.PBRoom(p1, p4, false); }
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
