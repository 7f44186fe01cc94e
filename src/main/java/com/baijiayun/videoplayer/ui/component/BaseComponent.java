package com.baijiayun.videoplayer.ui.component;

public class BaseComponent extends android.widget.FrameLayout {
    public BaseComponent(android.content.Context context) {super(context);}
    public BaseComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public android.view.View onCreateComponentView(android.content.Context p0) { return null; }
    public void setKey() {}
    public void onComponentEvent(int p0, android.os.Bundle p1) {}
    public void onPlayerEvent(int p0, android.os.Bundle p1) {}
    public void onCustomEvent(int p0, android.os.Bundle p1) {}
    public void bindVideoPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer p0) {}
}
