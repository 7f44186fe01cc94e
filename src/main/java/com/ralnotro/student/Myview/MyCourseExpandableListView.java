/*
 * Measures the list with an AT_MOST height so large that every row is measured, so the list takes
 * the full height of its content. An enclosing scroll view can then scroll it as a whole.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** ExpandableListView that measures all its rows, for use inside a scroll view. */
public class MyCourseExpandableListView extends ExpandableListView {

    public MyCourseExpandableListView(Context context) {
        super(context);
    }

    public MyCourseExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCourseExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so shifting MAX_VALUE right by 2 gives
        // the largest size that fits the 30 size bits.
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
