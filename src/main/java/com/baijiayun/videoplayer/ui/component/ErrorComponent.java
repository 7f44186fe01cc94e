/*
 * A FrameLayout with the two standard view constructors. Its static a ignores the component and
 * view it is given and returns null.
 */
package com.baijiayun.videoplayer.ui.component;

public class ErrorComponent extends android.widget.FrameLayout {
    public ErrorComponent(android.content.Context context) {super(context);}
    public ErrorComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.videoplayer.ui.component.ErrorComponent p0, android.view.View p1) { return null; }
}
