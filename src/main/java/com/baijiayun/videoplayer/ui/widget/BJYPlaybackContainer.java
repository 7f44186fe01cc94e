package com.baijiayun.videoplayer.ui.widget;

public class BJYPlaybackContainer extends android.widget.FrameLayout {
    private app.telrezo.PlaybackEventHandler2 mComponentEventListener;
    private app.telrezo.PlaybackEventHandler2 mRetryEnterRoomCallback;
    public BJYPlaybackContainer(android.content.Context context) {super(context);}
    public BJYPlaybackContainer(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public void addPPTView(com.baijiayun.videoplayer.ui.widget.MyPPTView p0, Object p1) {}
    public boolean containPPTView(com.baijiayun.videoplayer.ui.widget.MyPPTView p0) { return false; }
    public Object sendCustomEvent(int p0, android.os.Bundle p1) { return null; }
    public void setComponentEventListener(app.telrezo.PlaybackEventHandler2 p0) { mComponentEventListener = p0; }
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
