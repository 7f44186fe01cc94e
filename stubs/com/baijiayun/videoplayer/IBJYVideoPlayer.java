// Stand-in for the vendor SDK class com.baijiayun.videoplayer.IBJYVideoPlayer (no registry serves it).
package com.baijiayun.videoplayer;

public class IBJYVideoPlayer {
    private float mPlayRate;
    private Object mDuration;
    private boolean mPlaying;
    private com.baijiayun.constant.VideoType mVideoType;
    private final java.util.List<com.baijiayun.videoplayer.listeners.OnVideoTypeChangeListener> mVideoTypeListeners = new java.util.ArrayList<>();
    public float getPlayRate() { return mPlayRate; }
    public Object getDuration() { return mDuration; }
    public void setPlayRate(float p0) { mPlayRate = p0; }
    public void addOnPlayerErrorListener(Object p0) {}
    public void addOnPlayingTimeChangeListener(Object p0) {}
    public void addOnPlayerStatusChangeListener(Object p0) {}
    public boolean isPlaying() { return mPlaying; }
    public java.lang.String subtitleDefaultEnabled() { return null; }
    public void addOnVideoTypeChangeListener(com.baijiayun.videoplayer.listeners.OnVideoTypeChangeListener p0) { if (p0 != null) mVideoTypeListeners.add(p0); }
    public com.baijiayun.constant.VideoType getVideoType() { return mVideoType; }
    private java.lang.String mClosedMediaId;
    /** Closes the audio/video stream of the given media; playback stops. */
    public void playAVClose(java.lang.String mediaId) { mClosedMediaId = mediaId; mPlaying = false; }
    public java.lang.String getClosedMediaId() { return mClosedMediaId; }
}
