package com.baijiayun.videoplayer.ui.bean;

public class VideoPlayerConfig implements java.io.Serializable {
    public com.baijiayun.livebase.models.LPHorseLamp horseLamp;
    public java.lang.String userName;
    public boolean supportBackgroundAudio;
    public boolean supportSeek;
    public Object userId;
    public Object supportBreakPointPlay;
    public Object supportLooping;
    public com.baijiayun.videoplayer.ui.bean.NotificationConfig notification;
    public java.lang.String subtitleDefaultEnabled() { return null; }
}
