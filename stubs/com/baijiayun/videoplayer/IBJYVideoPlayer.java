// Stand-in for the vendor SDK class com.baijiayun.videoplayer.IBJYVideoPlayer (no registry serves it).
package com.baijiayun.videoplayer;

public class IBJYVideoPlayer {
    private float mPlayRate;
    private zzhole.H200 mDuration;
    private boolean mPlaying;
    private zzhole.H513 mVideoType;
    public float getPlayRate() { return mPlayRate; }
    public zzhole.H200 getDuration() { return mDuration; }
    public zzhole.H215 setPlayRate(float p0) { return null; }
    public zzhole.H245 addOnPlayerErrorListener(Object p0) { return null; }
    public zzhole.H255 addOnPlayingTimeChangeListener(Object p0) { return null; }
    public zzhole.H256 addOnPlayerStatusChangeListener(Object p0) { return null; }
    public boolean isPlaying() { return mPlaying; }
    public zzhole.H289 subtitleDefaultEnabled() { return null; }
    public zzhole.H511 addOnVideoTypeChangeListener(Runnable p0) { return null; }
    public zzhole.H513 getVideoType() { return mVideoType; }
}
