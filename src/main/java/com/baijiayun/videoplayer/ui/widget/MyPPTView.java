/*
 * A FrameLayout that holds the OnPPTErrorListener it is given. Callers attach a PBRoom, report
 * size changes, and call release and destroy.
 */
package com.baijiayun.videoplayer.ui.widget;

public class MyPPTView extends android.widget.FrameLayout {
    private com.baijiayun.playback.ppt.PPTView.OnPPTErrorListener mPPTErrorListener;
    public MyPPTView(android.content.Context context) {super(context);}
    public MyPPTView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public void destroy() {}
    public void attachRoom(com.baijiayun.playback.PBRoom p0) {}
    public void sizeChange() {}
    public void release() {}
    /**
     * Setting a listener replaces the one held before.
     */
    public void setPPTErrorListener(com.baijiayun.playback.ppt.PPTView.OnPPTErrorListener p0) { mPPTErrorListener = p0; }
}
