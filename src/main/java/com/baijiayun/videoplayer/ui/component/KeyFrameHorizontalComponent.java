/*
 * A FrameLayout with the two standard view constructors and three static helpers, e, b and f. Each
 * takes the component, and b also takes a view. None reads its arguments, and each returns null.
 */
package com.baijiayun.videoplayer.ui.component;

public class KeyFrameHorizontalComponent extends android.widget.FrameLayout {
    public KeyFrameHorizontalComponent(android.content.Context context) {super(context);}
    public KeyFrameHorizontalComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object e(com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent p0) { return null; }
    public static Object b(com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent p0, android.view.View p1) { return null; }
    public static Object f(com.baijiayun.videoplayer.ui.component.KeyFrameHorizontalComponent p0) { return null; }
}
