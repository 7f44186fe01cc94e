package com.baijiayun.livebase.widgets.view.photoview;

public class PhotoView extends android.widget.FrameLayout {
    private zzhole.H576 mDrawable;
    public PhotoView(android.content.Context context) {super(context);}
    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public zzhole.H576 getDrawable() { return mDrawable; }
    public zzhole.H577 setOnViewTapListener(Runnable p0) { return null; }
}
