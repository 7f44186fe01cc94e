// Stand-in for the vendor SDK class com.baijiayun.playback.ppt.animppt.LPAnimPPTView (no registry serves it).
package com.baijiayun.playback.ppt.animppt;

public class LPAnimPPTView extends android.widget.FrameLayout {
    public LPAnimPPTView(android.content.Context context) {super(context);}
    public LPAnimPPTView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object m(com.baijiayun.playback.ppt.animppt.LPAnimPPTView p0, com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p1) { return null; }
    public static Object k(com.baijiayun.playback.ppt.animppt.LPAnimPPTView p0, java.lang.Long p1) { return null; }
    public static Object n(com.baijiayun.playback.ppt.animppt.LPAnimPPTView p0, boolean p1) { return null; }
    /** A page change sent as text (JSON) to the animated page; no pages are shown by this stand-in. */
    public static Object l(com.baijiayun.playback.ppt.animppt.LPAnimPPTView p0, java.lang.String p1) { return null; }
}
