package com.baijiayun.videoplayer.ui.component;

public class ControllerComponent extends android.widget.FrameLayout {
    public ControllerComponent(android.content.Context context) {super(context);}
    public ControllerComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static zzhole.H359 E(com.baijiayun.videoplayer.ui.component.ControllerComponent p0, java.lang.Integer p1) { return null; }
    public static zzhole.H368 v(com.baijiayun.videoplayer.ui.component.ControllerComponent p0) { return null; }
    public static zzhole.H379 p(com.baijiayun.videoplayer.ui.component.ControllerComponent p0) { return null; }
    public static zzhole.H384 e(com.baijiayun.videoplayer.ui.component.ControllerComponent p0, java.lang.Integer p1) { return null; }
    public static zzhole.H584 b(com.baijiayun.videoplayer.ui.component.ControllerComponent p0, java.lang.Integer p1) { return null; }
}
