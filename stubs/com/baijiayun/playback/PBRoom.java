// Stand-in for the vendor SDK class com.baijiayun.playback.PBRoom (no registry serves it).
package com.baijiayun.playback;

public class PBRoom {
    private boolean mPlaybackOffline;
    private int mRecordType;
    private com.baijiayun.videoplayer.bean.PartnerConfig mPartnerConfig;
    private Object mTemplateType;
    private Object mPBRoomListener;
    private long mRoomId;
    private Object mToolBoxVM;
    private Object mOnSwitchPlaybackListener;
    public boolean isPlaybackOffline() { return mPlaybackOffline; }
    public int getRecordType() { return mRecordType; }
    public com.baijiayun.videoplayer.bean.PartnerConfig getPartnerConfig() { return mPartnerConfig; }
    public Object getTemplateType() { return mTemplateType; }
    public Object getPBRoomListener() { return mPBRoomListener; }
    public long getRoomId() { return mRoomId; }
    public void enterRoom(Object p0) {}
    public void bindPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) {}
    public void getObservableOfVideoStatus() {}
    public Object getToolBoxVM() { return mToolBoxVM; }
    public void getObservableOfPPTVideoSwitch() {}
    public void getObservableOfAnnouncementChange() {}
    public void setOnSwitchPlaybackListener(Object p0) { mOnSwitchPlaybackListener = p0; }
    public void quitRoom() {}
}
