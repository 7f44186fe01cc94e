/*
 * A RecyclerView that declines every touch event that reaches its own onTouchEvent.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不接受点击事件的RecyclerView
 */
public class UnClickableRecyclerView extends RecyclerView {

    public UnClickableRecyclerView(Context context) {
        super(context);
    }

    public UnClickableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnClickableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning false without calling super means the list does not scroll on drag and leaves
        // the touch for its parent.
        return false;
    }
}
