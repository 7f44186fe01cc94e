package com.baijiayun.videoplayer.ui.widget;

public class DragFrameLayout extends android.widget.FrameLayout {
    public DragFrameLayout(android.content.Context context) {super(context);}
    public DragFrameLayout(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public zzhole.H210 setInterceptTouchEvent(boolean p0) { return null; }
    public zzhole.H212 configurationChanged() { return null; }
    public zzhole.H239 setInitialParams(Object p0) { return null; }
}
