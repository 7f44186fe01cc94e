/*
 * ScrollView that passes each new vertical scroll offset to a single listener, whether the change
 * came from the user or from code.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView that reports its vertical scroll position to a listener. */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Only one listener is held; setting another replaces it, and null turns reporting off.
     */
    public OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The ScrollView's own handling runs first, then the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new top offset is passed; the horizontal and previous offsets are dropped.
            onScrollListener.onScroll(t);
        }
    }
}
