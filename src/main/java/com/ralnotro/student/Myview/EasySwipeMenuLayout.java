/*
 * Reveals a menu beside a row by scrolling the whole layout horizontally, and scroll X is the only
 * open/closed state. The first child is stretched to the row width, and the second child sits just
 * past the row's right edge. onInterceptTouchEvent takes over a gesture once it moves sideways
 * past the touch slop. onTouchEvent then makes the scroll follow the finger, clamped to [0, menu
 * width]. On release, smoothTo starts a Scroller animation that snaps open or shut, and
 * computeScroll steps it on each frame.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Row that slides left to show a menu. The first child is the content and fills the row; the
 * second child is the menu, laid out just right of it. A drag past half the menu width opens it.
 */
public class EasySwipeMenuLayout extends FrameLayout {

    /**
     * Holds the snap animation started by smoothTo; computeScroll reads its position on each frame
     * until it finishes or is aborted.
     */
    public final Scroller scroller;
    /**
     * Distance in pixels the finger must travel sideways from downX before the gesture counts as a
     * drag.
     */
    public final int touchSlop;
    /**
     * X of the finger at ACTION_DOWN; the slop test measures total travel from this point.
     */
    public float downX;
    /**
     * X of the previous event; each move scrolls by the difference from it.
     */
    public float lastX;
    public boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int menuWidth() {
        // Measured width, so it is only valid after a measure pass; with fewer than two children
        // it is 0, which keeps the scroll clamped at 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content gets the row's full width whatever its measured width, so it always
            // covers the visible area.
            content.layout(0, 0, w, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu starts at the row's right edge, outside the visible area, e.g. row 1080 px
            // and menu 300 px place it at 1080..1380, and scroll X 300 brings it fully in.
            menu.layout(w, 0, w + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each new gesture so slop and deltas are measured from this touch.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses total distance from downX, and vertical movement is not checked here, so
                // the parent keeps vertical gestures unless sideways travel passes the slop first.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true takes the rest of the gesture from the children; lastX still
                    // holds the down position, so the first move in onTouchEvent also covers the
                    // distance travelled during the slop.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming ACTION_DOWN keeps later events of this gesture coming here when no
                // child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which raises the scroll and reveals the
                // menu, e.g. lastX 500 and x 480 give dx 20.
                int dx = (int) (lastX - ev.getX());
                lastX = ev.getX();
                // Clamp between closed and fully open, e.g. scroll 290 plus dx 20 with a 300 px
                // menu gives 300.
                int x = Math.max(0, Math.min(getScrollX() + dx, menuWidth()));
                scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Strictly more than half opens, e.g. with a 300 px menu scroll 151 opens and 150
                // closes.
                if (getScrollX() > menuWidth() / 2) {
                    smoothTo(menuWidth());
                } else {
                    smoothTo(0);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothTo(int x) {
        // The distance may be negative when closing; invalidate triggers a draw, which calls
        // computeScroll and starts the frame loop.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns false once the animation has finished or been aborted, which ends the invalidate
        // loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public boolean isMenuOpen() {
        // Any partial reveal counts as open, including a scroll in the middle of an animation.
        return getScrollX() > 0;
    }

    /** Slides the menu shut. */
    public void closeMenu() {
        smoothTo(0);
    }

    /** Shuts the menu at once, e.g. before the row is reused or removed. */
    public void close() {
        // Aborting first stops a running animation from moving the scroll away from 0 on its next
        // frame.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }
}
