// Stand-in for the vendor SDK class com.baijiayun.playback.ppt.PPTView (no registry serves it).
package com.baijiayun.playback.ppt;

/**
 * A FrameLayout view whose static helpers all ignore their arguments and return null.
 */
public class PPTView extends android.widget.FrameLayout {
    public PPTView(android.content.Context context) {super(context);}
    public PPTView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.playback.ppt.PPTView p0, java.util.List p1) { return null; }
    public static Object d(com.baijiayun.playback.ppt.PPTView p0) { return null; }
    public static Object b(com.baijiayun.playback.ppt.PPTView p0, java.lang.Float p1) { return null; }
    public static Object c(com.baijiayun.playback.ppt.PPTView p0, com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p1) { return null; }
    public interface OnPPTErrorListener {
        void onAnimPPTLoadStart();
        void onAnimPPTLoadError(int p0, java.lang.String p1);
        void onAnimPPTLoadFinish();
    }
}
