// Stand-in for the vendor SDK class com.baijiayun.videoplayer.VideoPlayerFactory (no registry serves it).
package com.baijiayun.videoplayer;

public class VideoPlayerFactory {
    public static class Builder {
        private boolean mMixedPlayback;
        private boolean mSupportBackgroundAudio;
        private Object mSupportLooping;
        private Object mSupportBreakPointPlay;
        private Object mContext;
        private androidx.lifecycle.Lifecycle mLifecycle;
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setMixedPlayback(boolean p0) { mMixedPlayback = p0; return this; }
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setSupportBackgroundAudio(boolean p0) { mSupportBackgroundAudio = p0; return this; }
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setSupportLooping(Object p0) { mSupportLooping = p0; return this; }
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setSupportBreakPointPlay(Object p0) { mSupportBreakPointPlay = p0; return this; }
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setContext(Object p0) { mContext = p0; return this; }
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setUserInfo(java.lang.String p0, Object p1) { return this; }
        public com.baijiayun.videoplayer.VideoPlayerFactory.Builder setLifecycle(androidx.lifecycle.Lifecycle p0) { mLifecycle = p0; return this; }
        /** A player with the chosen background-audio setting. */
        public com.baijiayun.videoplayer.IBJYVideoPlayer build() {
            com.baijiayun.videoplayer.IBJYVideoPlayer player = new com.baijiayun.videoplayer.IBJYVideoPlayer();
            player.supportBackgroundAudio(mSupportBackgroundAudio);
            return player;
        }
    }
}
