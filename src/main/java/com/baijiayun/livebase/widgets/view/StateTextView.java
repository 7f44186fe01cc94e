/*
 * A TextView adding only the two constructors used from code and from layout inflation with
 * attributes.
 */
package com.baijiayun.livebase.widgets.view;

public class StateTextView extends android.widget.TextView {
    public StateTextView(android.content.Context context) {super(context);}
    public StateTextView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
