// Stand-in for the vendor SDK class com.baijiayun.playback.ppt.WhiteboardView (no registry serves it).
package com.baijiayun.playback.ppt;

public class WhiteboardView extends android.widget.FrameLayout {
    public static Object a;
    public WhiteboardView(android.content.Context context) {super(context);}
    public WhiteboardView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static class a {
    }
}
