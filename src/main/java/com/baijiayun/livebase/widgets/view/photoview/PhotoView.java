package com.baijiayun.livebase.widgets.view.photoview;

public class PhotoView extends android.widget.ImageView {
    private java.lang.Runnable mOnViewTapListener;
    public PhotoView(android.content.Context context) {super(context);}
    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    @Override
    public android.graphics.drawable.Drawable getDrawable() { return super.getDrawable(); }
    public void setOnViewTapListener(java.lang.Runnable p0) { mOnViewTapListener = p0; }
}
