package com.baijiayun.videoplayer.ui.bean;

public class VideoPlayerConfig implements java.io.Serializable {
    public VideoPlayerConfig() {
    }
    /** The viewer's name and id, shown by the player (e.g. in the horse lamp). */
    public VideoPlayerConfig(java.lang.String userName, java.lang.String userId) {
        this.userName = userName;
        this.userId = userId;
    }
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
