// Stand-in for the vendor SDK class com.baijiayun.playback.PBRoom (no registry serves it).
package com.baijiayun.playback;

public class PBRoom {
    private boolean mPlaybackOffline;
    private int mRecordType;
    private com.baijiayun.videoplayer.bean.PartnerConfig mPartnerConfig;
    private Object mTemplateType;
    private final PBRoomListener mPBRoomListener = new PBRoomListener();
    private long mRoomId;
    private java.lang.String mToken;
    private com.baijiayun.videoplayer.IBJYVideoPlayer mPlayer;
    private final com.baijiayun.playback.viewmodel.PBToolBoxViewModel mToolBoxVM = new com.baijiayun.playback.viewmodel.PBToolBoxViewModel();
    /** Whether the room's recording is audio only (the player shows the audio cover). */
    private final io.reactivex.subjects.BehaviorSubject<Boolean> mVideoStatus = io.reactivex.subjects.BehaviorSubject.create();
    /** Which of PPT (0) and video (1) the room puts in the main area; -1 drops a pending choice. */
    private final io.reactivex.subjects.BehaviorSubject<Integer> mPPTVideoSwitch = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.BehaviorSubject<com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel> mAnnouncement = io.reactivex.subjects.BehaviorSubject.create();
    private Object mOnSwitchPlaybackListener;

    public PBRoom() {
    }

    /** A room of the given recording; offline when it plays downloaded files. */
    public PBRoom(long roomId, boolean offline) {
        mRoomId = roomId;
        mPlaybackOffline = offline;
    }

    /** A room of the given recording, entered with its token; offline when it plays downloaded files. */
    public PBRoom(long roomId, java.lang.String token, boolean offline) {
        this(roomId, offline);
        mToken = token;
    }

    public boolean isPlaybackOffline() { return mPlaybackOffline; }
    public int getRecordType() { return mRecordType; }
    public com.baijiayun.videoplayer.bean.PartnerConfig getPartnerConfig() { return mPartnerConfig; }
    public Object getTemplateType() { return mTemplateType; }
    public PBRoomListener getPBRoomListener() { return mPBRoomListener; }
    public long getRoomId() { return mRoomId; }
    /** Entering succeeds at once; the bound player gets the room's recording (its info as the playback service answers it for the room and its token). */
    public void enterRoom(Object p0) {
        if (mPlayer != null) {
            com.baijiayun.playback.dataloader.PlayerDataLoader.getInstance(null).getLoadVideoInfoObservable(mRoomId, mToken)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(mPlayer::setupOnlineVideoWithVideoItem);
        }
        if (p0 instanceof com.baijiayun.playback.mocklive.LPLaunchListener) {
            ((com.baijiayun.playback.mocklive.LPLaunchListener) p0).onLaunchSuccess(this);
        }
    }
    /** The player that plays this room's recording. */
    public void bindPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) { mPlayer = p0; }
    public com.baijiayun.videoplayer.IBJYVideoPlayer getPlayer() { return mPlayer; }
    /** The room's outline (PPT points and marks), as the playback service answers it for the room and its token. */
    public io.reactivex.Observable<com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean> getObservableOfRoomOutline() {
        return com.baijiayun.playback.dataloader.PlayerDataLoader.getInstance(null).getObservableOfRoomOutline(mRoomId, mToken);
    }
    public io.reactivex.Observable<Boolean> getObservableOfVideoStatus() { return mVideoStatus.hide(); }
    public com.baijiayun.playback.viewmodel.PBToolBoxViewModel getToolBoxVM() { return mToolBoxVM; }
    public io.reactivex.Observable<Integer> getObservableOfPPTVideoSwitch() { return mPPTVideoSwitch.hide(); }
    public io.reactivex.Observable<com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel> getObservableOfAnnouncementChange() { return mAnnouncement.hide(); }
    public void setOnSwitchPlaybackListener(Object p0) { mOnSwitchPlaybackListener = p0; }
    public void quitRoom() {}
}
