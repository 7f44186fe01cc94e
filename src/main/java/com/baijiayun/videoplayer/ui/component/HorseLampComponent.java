/*
 * A FrameLayout with only the two standard view constructors, which pass the context and
 * attributes to the superclass.
 */
package com.baijiayun.videoplayer.ui.component;

public class HorseLampComponent extends android.widget.FrameLayout {
    public HorseLampComponent(android.content.Context context) {super(context);}
    public HorseLampComponent(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
