package com.baijiayun.videoplayer.ui.component;

public class BaseComponent extends android.widget.FrameLayout {
    public BaseComponent(android.content.Context context) {super(context);}
    public BaseComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public android.view.View onCreateComponentView(android.content.Context p0) { return null; }
}
