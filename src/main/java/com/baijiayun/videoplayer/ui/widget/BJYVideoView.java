package com.baijiayun.videoplayer.ui.widget;

public class BJYVideoView extends android.widget.FrameLayout {
    private float mDuration;
    private com.ralnotro.student.Activity.ListenerDispatcher mComponentEventListener;
    private Object mComponentContainer;
    private Object mPlayerStatus;
    private float mPlayRate;
    private com.baijiayun.videoplayer.bean.VideoItem mVideoInfo = new com.baijiayun.videoplayer.bean.VideoItem();
    public BJYVideoView(android.content.Context context) {super(context);}
    public BJYVideoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static boolean c(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean i(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public float getDuration() { return mDuration; }
    public void initPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0, boolean p1) {}
    private final io.reactivex.subjects.BehaviorSubject<com.baijiayun.videoplayer.player.PlayerStatus> mVideoStatus = io.reactivex.subjects.BehaviorSubject.create();
    /** The player's status changes, starting with the current one once there is one. */
    public io.reactivex.Observable<com.baijiayun.videoplayer.player.PlayerStatus> getObservableVideoStatus() { return mVideoStatus.hide(); }
    public void seek(int p0) {}
    public void initPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) {}
    public void setComponentEventListener(com.ralnotro.student.Activity.ListenerDispatcher p0) { mComponentEventListener = p0; }
    public Object getComponentContainer() { return mComponentContainer; }
    public void setupOnlineVideoWithId(long p0, java.lang.String p1) {}
    private com.baijiayun.download.DownloadModel mLocalVideoModel;
    /** Sets a downloaded video as the source (played from its local file). */
    public void setupLocalVideoWithDownloadModel(com.baijiayun.download.DownloadModel model) { mLocalVideoModel = model; }
    public com.baijiayun.download.DownloadModel getLocalVideoModel() { return mLocalVideoModel; }
    public Object sendCustomEvent(int p0, Object p1) { return null; }
    public Object sendCustomEvent(int p0, android.os.Bundle p1) { return null; }
    public Object getPlayerStatus() { return mPlayerStatus; }
    public void onDestroy() {}
    public float getPlayRate() { return mPlayRate; }
    public com.baijiayun.videoplayer.bean.VideoItem getVideoInfo() { return mVideoInfo; }
    public void updateAudioCoverStatus(boolean p0) {}
    public static Object f(com.baijiayun.videoplayer.ui.widget.BJYVideoView p0, java.util.List p1) { return null; }
    public static boolean j(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean d(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean k(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
}
