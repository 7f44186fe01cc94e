/*
 * A RecyclerView that never intercepts or consumes a touch, so touches pass on to its parent and a
 * drag does not scroll it.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false for the down event also keeps the rest of that gesture from being delivered
     * to this view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
