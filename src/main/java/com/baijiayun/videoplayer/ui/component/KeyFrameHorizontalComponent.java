package com.baijiayun.videoplayer.ui.component;

public class KeyFrameHorizontalComponent extends android.widget.FrameLayout {
    public KeyFrameHorizontalComponent(android.content.Context context) {super(context);}
    public KeyFrameHorizontalComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static zzhole.H12 e(com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent p0) { return null; }
    public static zzhole.H166 b(com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent p0, android.view.View p1) { return null; }
    public static zzhole.H369 f(com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent p0) { return null; }
}
