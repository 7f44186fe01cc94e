// Stand-in for the vendor SDK class com.baijiayun.playback.PBRoom (no registry serves it).
package com.baijiayun.playback;

public class PBRoom {
    private boolean mPlaybackOffline;
    private int mRecordType;
    private zzhole.H190 mPartnerConfig;
    private zzhole.H192 mTemplateType;
    private zzhole.H194 mPBRoomListener;
    private long mRoomId;
    private zzhole.H252 mObservableOfVideoStatus;
    private zzhole.H253 mToolBoxVM;
    private zzhole.H254 mObservableOfPPTVideoSwitch;
    private zzhole.H257 mObservableOfAnnouncementChange;
    public boolean isPlaybackOffline() { return mPlaybackOffline; }
    public int getRecordType() { return mRecordType; }
    public zzhole.H190 getPartnerConfig() { return mPartnerConfig; }
    public zzhole.H192 getTemplateType() { return mTemplateType; }
    public zzhole.H194 getPBRoomListener() { return mPBRoomListener; }
    public long getRoomId() { return mRoomId; }
    public zzhole.H230 enterRoom(Object p0) { return null; }
    public zzhole.H246 bindPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) { return null; }
    public zzhole.H252 getObservableOfVideoStatus() { return mObservableOfVideoStatus; }
    public zzhole.H253 getToolBoxVM() { return mToolBoxVM; }
    public zzhole.H254 getObservableOfPPTVideoSwitch() { return mObservableOfPPTVideoSwitch; }
    public zzhole.H257 getObservableOfAnnouncementChange() { return mObservableOfAnnouncementChange; }
    public zzhole.H260 setOnSwitchPlaybackListener(Object p0) { return null; }
    public zzhole.H261 quitRoom() { return null; }
}
