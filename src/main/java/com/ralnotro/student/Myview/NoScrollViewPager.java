/*
 * A ViewPager whose page swiping is switched on and off by setScroll. While swiping is off,
 * children still get touches, and any touch they leave unhandled is swallowed without changing the
 * page.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 开关式控制是否可滑动。
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so swiping stays off until setScroll(true) is called.
     */
    public boolean scrollEnabled;
    public NoScrollViewPager(Context context) {
        super(context);
    }
    public NoScrollViewPager(Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
    /**
     * While swiping is disabled, returning false leaves every touch to the children.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (this.scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
    public void setScroll(final boolean enabled) {
        this.scrollEnabled = enabled;
    }
    /**
     * Returning true while disabled claims the gesture, so the parent does not handle it either.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (this.scrollEnabled) {
            return super.onTouchEvent(event);
        }
        return true;
    }
}
