/*
 * A ScrollView whose touch scrolling can be turned off through canScroll. onScrollChanged records
 * the latest scroll offsets in myScrollX and myScrollY, and getMyScrollX and getMyScrollY read
 * them back.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView used under the scratch paper: scrolling can be switched off while drawing, and the
 * last scroll position is kept for the paper overlay.
 */
public class MyTestScrollView extends ScrollView {

    public interface OnScrollViewListener {
    }

    public boolean canScroll = true;
    public int myScrollX;
    public int myScrollY;

    public MyTestScrollView(Context context) {
        super(context);
    }

    public MyTestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnScrollViewListener onScrollViewListener;

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        this.onScrollViewListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public int getMyScrollX() {
        return myScrollX;
    }

    public int getMyScrollY() {
        return myScrollY;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // These are updated after super, so the stored offsets match the position just reported.
        // Programmatic scrollTo calls also arrive here.
        myScrollX = l;
        myScrollY = t;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canScroll is false the view never intercepts, so touches go straight to child views
        // and no drag starts.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while disabled also declines touches that reach the ScrollView directly,
        // so they do not scroll it.
        return canScroll && super.onTouchEvent(ev);
    }
}
