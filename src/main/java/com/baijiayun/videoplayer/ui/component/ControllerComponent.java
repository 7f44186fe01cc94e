package com.baijiayun.videoplayer.ui.component;

public class ControllerComponent extends android.widget.FrameLayout {
    public ControllerComponent(android.content.Context context) {super(context);}
    public ControllerComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object E(com.baijiayun.videoplayer.ui.component.ControllerComponent p0, java.lang.Integer p1) { return null; }
    public static Object v(com.baijiayun.videoplayer.ui.component.ControllerComponent p0) { return null; }
    public static Object p(com.baijiayun.videoplayer.ui.component.ControllerComponent p0) { return null; }
    public static Object e(com.baijiayun.videoplayer.ui.component.ControllerComponent p0, java.lang.Integer p1) { return null; }
    public static Object b(com.baijiayun.videoplayer.ui.component.ControllerComponent p0, java.lang.Integer p1) { return null; }
}
