package com.baijiayun.videoplayer.ui.event;

public class EventDispatcher {
    public static zzhole.H103 c(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return null; }
    public static zzhole.H107 i(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return null; }
    public static boolean e(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static zzhole.H349 o(android.view.MotionEvent p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
    public static zzhole.H360 j(android.view.MotionEvent p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
    public static zzhole.H437 b(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H438 n(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H439 d(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H440 k(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H441 h(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H442 p(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H443 a(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H582 f(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static zzhole.H592 m(android.view.MotionEvent p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
}
