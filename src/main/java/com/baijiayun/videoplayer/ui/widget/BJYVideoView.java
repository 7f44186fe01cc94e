package com.baijiayun.videoplayer.ui.widget;

public class BJYVideoView extends BaseVideoView {
    private float mDuration;
    private com.baijiayun.videoplayer.ui.listener.IComponentEventListener mComponentEventListener;
    private Object mComponentContainer;
    private Object mPlayerStatus;
    private float mPlayRate;
    private com.baijiayun.videoplayer.bean.VideoItem mVideoInfo = new com.baijiayun.videoplayer.bean.VideoItem();
    private com.baijiayun.videoplayer.render.AspectRatio mAspectRatio = com.baijiayun.videoplayer.render.AspectRatio.AspectRatio_FIT_PARENT;
    private int mComponentVisibility = VISIBLE;
    /** Shows or hides the controls layer over the video (View.VISIBLE / GONE). */
    public void setComponentVisibility(int visibility) {
        mComponentVisibility = visibility;
        if (mComponentContainer instanceof android.view.View) ((android.view.View) mComponentContainer).setVisibility(visibility);
    }
    public int getComponentVisibility() { return mComponentVisibility; }
    /** How the picture fits this view; the layout is redone with it. */
    public void setAspectRatio(com.baijiayun.videoplayer.render.AspectRatio aspectRatio) { mAspectRatio = aspectRatio; requestLayout(); }
    public com.baijiayun.videoplayer.render.AspectRatio getAspectRatio() { return mAspectRatio; }
    public BJYVideoView(android.content.Context context) {super(context);}
    public BJYVideoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static boolean c(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean i(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public float getDuration() { return mDuration; }
    private final io.reactivex.subjects.PublishSubject<com.baijiayun.videoplayer.player.PlayerStatus> mVideoStatus = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Integer> mPlayingTime = io.reactivex.subjects.PublishSubject.create();
    private String mAudioCover;
    /** Plays through this player: its status and playing time (seconds) are passed on to the observables below. */
    public void initPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0, boolean p1) {
        mPlayer = p0;
        p0.addOnPlayerStatusChangeListener(status -> { mPlayerStatus = status; mVideoStatus.onNext(status); });
        p0.addOnPlayingTimeChangeListener((time, duration) -> { mDuration = duration; mPlayingTime.onNext(time); });
        if (p1 && mComponentContainer == null) { // the controls layer over the picture (false: the screen's container holds the controller)
            ComponentContainer container = new ComponentContainer(getContext());
            mController = new com.baijiayun.videoplayer.ui.component.ControllerComponent(getContext());
            mController.setOnComponentRequestListener(new com.baijiayun.videoplayer.ui.component.BaseComponent.OnComponentRequestListener() {
                @Override
                public void onRequestSeek(String componentKey, android.os.Bundle bundle) {
                    if (mPlayer != null && bundle != null) mPlayer.seek(bundle.getInt("int_data"));
                }

                @Override
                public void onComponentEventSent(String componentKey, int eventCode, android.os.Bundle bundle) {
                    if (mComponentEventListener != null) mComponentEventListener.onReceiverEvent(eventCode, bundle);
                }
            });
            container.addView(mController);
            container.setVisibility(mComponentVisibility);
            addView(container);
            mComponentContainer = container;
        }
        if (mController != null) mController.bindVideoPlayer(p0);
    }
    /** The controller in the controls layer: it hears this view's custom events, and its events go to the component event listener. */
    private com.baijiayun.videoplayer.ui.component.ControllerComponent mController;
    public io.reactivex.Observable<com.baijiayun.videoplayer.player.PlayerStatus> getObservableVideoStatus() { return mVideoStatus; }
    public io.reactivex.Observable<Integer> getObservablePlayingTime() { return mPlayingTime; }
    /** The picture shown while only the audio plays. */
    public void setAudioCover(String url) { mAudioCover = url; }
    public String getAudioCover() { return mAudioCover; }
    public void seek(int p0) {}
    public void initPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) { initPlayer(p0, true); }
    public void setComponentEventListener(com.baijiayun.videoplayer.ui.listener.IComponentEventListener p0) { mComponentEventListener = p0; }
    public Object getComponentContainer() { return mComponentContainer; }
    private com.baijiayun.videoplayer.IBJYVideoPlayer mPlayer;
    private long mVideoId;
    private java.lang.String mVideoToken;
    private int mRenderType;
    /** Sets up the online video of this id and play token (its info loads with the player). */
    public void setupOnlineVideoWithId(long p0, java.lang.String p1) { mVideoId = p0; mVideoToken = p1; mVideoInfo = null; if (mPlayer != null) mPlayer.setupOnlineVideoWithId(p0, p1); }
    /** Sets up an online video whose info is already loaded. */
    public void setupOnlineVideoWithVideoItem(com.baijiayun.videoplayer.bean.VideoItem item) { mVideoInfo = item; mVideoId = 0; mVideoToken = null; if (mPlayer != null) mPlayer.setupOnlineVideoWithVideoItem(item); }
    /** Drops the current video, so another can be set up. */
    public void reset() { mVideoInfo = null; mVideoId = 0; mVideoToken = null; }
    /** The kind of view the picture is drawn on (0: texture view, 1: surface view). */
    public void setRenderType(int renderType) { mRenderType = renderType; }
    public int getRenderType() { return mRenderType; }
    private com.baijiayun.download.DownloadModel mLocalVideoModel;
    /** Sets a downloaded video as the source (played from its local file). */
    public void setupLocalVideoWithDownloadModel(com.baijiayun.download.DownloadModel model) { mLocalVideoModel = model; if (mPlayer != null) mPlayer.setupLocalVideoWithDownloadModel(model); }
    public com.baijiayun.download.DownloadModel getLocalVideoModel() { return mLocalVideoModel; }
    public Object sendCustomEvent(int p0, Object p1) { return null; }
    public Object sendCustomEvent(int p0, android.os.Bundle p1) {
        if (mController != null) mController.onCustomEvent(p0, p1);
        return null;
    }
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
