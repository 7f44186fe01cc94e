/*
 * An ImageView adding only the two constructors used from code and from layout inflation with
 * attributes.
 */
package com.baijiayun.livebase.widgets.view;

public class FullWidthImageView extends android.widget.ImageView {
    public FullWidthImageView(android.content.Context context) {super(context);}
    public FullWidthImageView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
