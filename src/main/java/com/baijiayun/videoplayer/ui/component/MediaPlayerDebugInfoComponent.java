/*
 * A FrameLayout with the two standard view constructors. The static a takes the component and a
 * boxed Long, reads neither, and returns null.
 */
package com.baijiayun.videoplayer.ui.component;

public class MediaPlayerDebugInfoComponent extends android.widget.FrameLayout {
    public MediaPlayerDebugInfoComponent(android.content.Context context) {super(context);}
    public MediaPlayerDebugInfoComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.videoplayer.ui.component.MediaPlayerDebugInfoComponent p0, java.lang.Long p1) { return null; }
}
