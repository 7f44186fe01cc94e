// Stand-in for the vendor SDK class com.baijiayun.playback.ppt.WhiteboardView (no registry serves it).
package com.baijiayun.playback.ppt;

public class WhiteboardView extends android.widget.FrameLayout {
    public WhiteboardView(android.content.Context context) {super(context);}
    public WhiteboardView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static class a {
        public static Object a(com.baijiayun.playback.ppt.WhiteboardView.a p0, java.lang.String p1) { return null; }
    }
}
