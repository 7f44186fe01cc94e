/*
 * A FrameLayout with the two standard view constructors. Its static a takes the component and a
 * boxed Long, uses neither, and returns null.
 */
package com.baijiayun.videoplayer.ui.component;

public class SimpleControllerComponent extends android.widget.FrameLayout {
    public SimpleControllerComponent(android.content.Context context) {super(context);}
    public SimpleControllerComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.videoplayer.ui.component.SimpleControllerComponent p0, java.lang.Long p1) { return null; }
}
