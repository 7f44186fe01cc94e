/*
 * A FrameLayout that stores a touch-interception flag and an initial-params object set by its
 * callers. It also has a hook for configuration changes.
 */
package com.baijiayun.videoplayer.ui.widget;

public class DragFrameLayout extends android.widget.FrameLayout {
    private boolean mInterceptTouchEvent;
    private Object mInitialParams;
    public DragFrameLayout(android.content.Context context) {super(context);}
    public DragFrameLayout(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public void setInterceptTouchEvent(boolean p0) { mInterceptTouchEvent = p0; }
    public void configurationChanged() {}
    public void setInitialParams(Object p0) { mInitialParams = p0; }
}
