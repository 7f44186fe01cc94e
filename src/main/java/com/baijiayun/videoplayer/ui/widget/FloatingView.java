package com.baijiayun.videoplayer.ui.widget;

public class FloatingView extends android.widget.FrameLayout {
    public FloatingView(android.content.Context context) {super(context);}
    public FloatingView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
