package com.baijiayun.livebase.widgets.dialog.preview;

public class PreviewViewpager extends android.widget.FrameLayout {
    public PreviewViewpager(android.content.Context context) {super(context);}
    public PreviewViewpager(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public zzhole.H571 setAdapter(Object p0) { return null; }
    public zzhole.H572 setCurrentItem(int p0) { return null; }
}
