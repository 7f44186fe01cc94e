/*
 * A FrameLayout with both standard constructors and a static helper that takes the view.
 */
package com.baijiayun.videoplayer.ui.widget;

public class CustomerGiftView extends android.widget.FrameLayout {
    public CustomerGiftView(android.content.Context context) {super(context);}
    public CustomerGiftView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.videoplayer.ui.widget.CustomerGiftView p0) { return null; }
}
