/*
 * A FrameLayout with the two standard view constructors and a static e that ignores the component
 * passed in and returns null.
 */
package com.baijiayun.videoplayer.ui.component;

public class KeyFrameComponent extends android.widget.FrameLayout {
    public KeyFrameComponent(android.content.Context context) {super(context);}
    public KeyFrameComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object e(com.baijiayun.videoplayer.ui.component.KeyFrameComponent p0) { return null; }
}
