package com.baijiayun.videoplayer.ui.widget;

public class BJYVideoView extends android.widget.FrameLayout {
    private float mDuration;
    private zzhole.H258 mObservableVideoStatus;
    private zzhole.H278 mComponentContainer;
    private zzhole.H282 mPlayerStatus;
    private float mPlayRate;
    private zzhole.H290 mVideoInfo;
    public BJYVideoView(android.content.Context context) {super(context);}
    public BJYVideoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static boolean c(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean i(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public float getDuration() { return mDuration; }
    public zzhole.H244 initPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0, boolean p1) { return null; }
    public zzhole.H258 getObservableVideoStatus() { return mObservableVideoStatus; }
    public zzhole.H272 seek(int p0) { return null; }
    public zzhole.H276 initPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) { return null; }
    public zzhole.H277 setComponentEventListener(com.ralnotro.student.Activity.ListenerDispatcher p0) { return null; }
    public zzhole.H278 getComponentContainer() { return mComponentContainer; }
    public zzhole.H279 setupOnlineVideoWithId(long p0, java.lang.String p1) { return null; }
    public zzhole.H280 sendCustomEvent(int p0, Object p1) { return null; }
    public zzhole.H281 sendCustomEvent(int p0, android.os.Bundle p1) { return null; }
    public zzhole.H282 getPlayerStatus() { return mPlayerStatus; }
    public zzhole.H284 onDestroy() { return null; }
    public float getPlayRate() { return mPlayRate; }
    public zzhole.H290 getVideoInfo() { return mVideoInfo; }
    public zzhole.H300 updateAudioCoverStatus(boolean p0) { return null; }
    public static zzhole.H363 f(com.baijiayun.videoplayer.ui.widget.BJYVideoView p0, java.util.List p1) { return null; }
    public static boolean j(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean d(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean k(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
}
