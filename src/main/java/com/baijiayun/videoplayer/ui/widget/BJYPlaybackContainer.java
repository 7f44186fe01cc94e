package com.baijiayun.videoplayer.ui.widget;

public class BJYPlaybackContainer extends android.widget.FrameLayout {
    private com.baijiayun.videoplayer.ui.listener.IComponentEventListener mComponentEventListener;
    private final java.util.Map<String, android.view.View> mComponents = new java.util.LinkedHashMap<>();
    private com.baijiayun.videoplayer.IBJYVideoPlayer mVideoPlayer;
    private android.view.View mPPTView;
    private app.telrezo.PlaybackEventHandler2 mRetryEnterRoomCallback;
    public BJYPlaybackContainer(android.content.Context context) {super(context);}
    public BJYPlaybackContainer(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    /** Whether view is the main content shown here. */
    public boolean containPPTView(android.view.View p0) { return p0 != null && p0 == mPPTView && p0.getParent() == this; }
    public Object sendCustomEvent(int p0, android.os.Bundle p1) { return null; }
    public void setComponentEventListener(com.baijiayun.videoplayer.ui.listener.IComponentEventListener p0) { mComponentEventListener = p0; }
    /** Plays through this player (video playback without a room). */
    public void attachVideoPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer player) { mVideoPlayer = player; }
    public com.baijiayun.videoplayer.IBJYVideoPlayer getVideoPlayer() { return mVideoPlayer; }
    /** Adds a component view over the content under its key (replacing one of the same key). */
    public void addComponent(String key, android.view.View component) {
        android.view.View old = mComponents.put(key, component);
        if (old != null) removeView(old);
        addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    public android.view.View getComponent(String key) { return mComponents.get(key); }
    /** Adds the default components (none beyond those added by key here). */
    public void addDefaultComponent() { }
    /** Shows view as the main content, under the components (replacing the one shown before). */
    public void addPPTView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        if (mPPTView != null && mPPTView.getParent() == this) removeView(mPPTView);
        mPPTView = view;
        addView(view, 0, params);
    }
    public void attachPBRoom(com.baijiayun.playback.PBRoom p0) {}
    public boolean checkNetState() { return false; }
    public void setRetryEnterRoomCallback(app.telrezo.PlaybackEventHandler2 p0) { mRetryEnterRoomCallback = p0; }
    public void addCubChangeListener() {}
    private final io.reactivex.subjects.BehaviorSubject<Integer> mPlayingTime = io.reactivex.subjects.BehaviorSubject.create();
    /** The playing position in seconds, starting with the current one once there is one. */
    public io.reactivex.Observable<Integer> getObservablePlayingTime() { return mPlayingTime.hide(); }
    public void onDestroy() {}
    public static void j(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, java.util.List p1) {}
    public static Object d(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, java.util.List p1) { return null; }
    public static Object i(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p1) { return null; }
    public static boolean e(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean h(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
}
