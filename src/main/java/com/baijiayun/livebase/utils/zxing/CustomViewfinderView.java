/*
 * A FrameLayout subclass adding only the two constructors, for creation in code and from XML.
 */
package com.baijiayun.livebase.utils.zxing;

public class CustomViewfinderView extends android.widget.FrameLayout {
    public CustomViewfinderView(android.content.Context context) {super(context);}
    public CustomViewfinderView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
