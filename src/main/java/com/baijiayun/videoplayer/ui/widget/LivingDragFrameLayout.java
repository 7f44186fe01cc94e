/*
 * A FrameLayout with both standard constructors and one static helper that takes the layout.
 */
package com.baijiayun.videoplayer.ui.widget;

public class LivingDragFrameLayout extends android.widget.FrameLayout {
    public LivingDragFrameLayout(android.content.Context context) {super(context);}
    public LivingDragFrameLayout(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.videoplayer.ui.widget.LivingDragFrameLayout p0) { return null; }
}
