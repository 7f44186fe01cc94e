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
    /** Whether the seek bar moves the playback (on unless a host turns it off). */
    public boolean supportSeek = true;
    public String userId;
    /** The title shown in the player's top bar (none when empty). */
    public String videoTitle;
    /** Whether the viewer may seek past the furthest point played so far. */
    public boolean enableDragController = true;
    /** What the dialog shown on a blocked seek says. */
    public com.baijiayun.videoplayer.ui.bean.DragControllerModel dragControllerModel;
    /** When a visitor is stopped, and what the dialog then says (none: never). */
    public com.baijiayun.videoplayer.ui.bean.VisitorModel visitorModel;
    /** The sign-ins asked for during playback. */
    public java.util.ArrayList<com.baijiayun.videoplayer.ui.bean.SignModel> signModelList;
    public Object supportBreakPointPlay;
    public Object supportLooping;
    public com.baijiayun.videoplayer.ui.bean.NotificationConfig notification;
    public java.lang.String subtitleDefaultEnabled() { return null; }
}
