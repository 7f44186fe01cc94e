package com.baijiayun.videoplayer.ui.bean;

public class VideoPlayerConfig {
    public com.baijiayun.livebase.models.LPHorseLamp horseLamp;
    public java.lang.String userName;
    public boolean supportBackgroundAudio;
    public boolean supportSeek;
    public zzhole.H241 userId;
    public zzhole.H242 supportBreakPointPlay;
    public zzhole.H243 supportLooping;
    public com.baijiayun.videoplayer.ui.bean.NotificationConfig notification;
    public zzhole.H341 subtitleDefaultEnabled() { return null; }
}
