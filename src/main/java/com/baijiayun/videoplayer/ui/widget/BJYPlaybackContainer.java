package com.baijiayun.videoplayer.ui.widget;

public class BJYPlaybackContainer extends android.widget.FrameLayout {
    private zzhole.H259 mObservablePlayingTime;
    public BJYPlaybackContainer(android.content.Context context) {super(context);}
    public BJYPlaybackContainer(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public zzhole.H189 addPPTView(com.baijiayun.videoplayer.ui.widget.MyPPTView p0, Object p1) { return null; }
    public boolean containPPTView(com.baijiayun.videoplayer.ui.widget.MyPPTView p0) { return false; }
    public zzhole.H214 sendCustomEvent(int p0, android.os.Bundle p1) { return null; }
    public zzhole.H240 setComponentEventListener(app.telrezo.PlaybackEventHandler2 p0) { return null; }
    public zzhole.H247 attachPBRoom(com.baijiayun.playback.PBRoom p0) { return null; }
    public boolean checkNetState() { return false; }
    public zzhole.H250 setRetryEnterRoomCallback(app.telrezo.PlaybackEventHandler2 p0) { return null; }
    public zzhole.H251 addCubChangeListener() { return null; }
    public zzhole.H259 getObservablePlayingTime() { return mObservablePlayingTime; }
    public zzhole.H262 onDestroy() { return null; }
    public static zzhole.H352 j(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, java.util.List p1) { return null; }
    public static zzhole.H362 d(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, java.util.List p1) { return null; }
    public static zzhole.H391 i(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p1) { return null; }
    public static boolean e(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean h(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
}
