package com.baijiayun.videoplayer.ui.widget;

public class MyPPTView extends android.widget.FrameLayout {
    public MyPPTView(android.content.Context context) {super(context);}
    public MyPPTView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public zzhole.H191 destroy() { return null; }
    public zzhole.H248 attachRoom(com.baijiayun.playback.PBRoom p0) { return null; }
    public zzhole.H265 sizeChange() { return null; }
    public zzhole.H299 release() { return null; }
    public zzhole.H667 setPPTErrorListener(com.baijiayun.playback.ppt.PPTView.OnPPTErrorListener p0) { return null; }
}
