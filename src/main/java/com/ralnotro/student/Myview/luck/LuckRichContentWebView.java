/*
 * Decides on every touch event whether enclosing scroll containers may take the gesture, then
 * passes the event on to WebView's own handling. A gesture starts with the parent blocked. Each
 * move re-decides from the drag direction and the page's scroll limits, and lifting or cancelling
 * the gesture frees the parent again.
 */
package com.ralnotro.student.Myview.luck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

/**
 * 富文本 WebView，根据滑动方向和滚动位置决定是否让外层容器拦截手势。
 */
public class LuckRichContentWebView extends WebView {

    public float lastTouchY;
    public boolean clickConsumed;

    public final void setClickConsumed(boolean clickConsumed) {
        this.clickConsumed = clickConsumed;
    }

    public LuckRichContentWebView(Context context) {
        super(context);
    }

    public LuckRichContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckRichContentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean performClick() {
        // Always reports the click as handled, whatever the superclass returns.
        super.performClick();
        return true;
    }

    /**
     * True lets the parent intercept and false blocks it; the value is inverted before
     * requestDisallowInterceptTouchEvent, which ViewGroup passes on up the ancestor chain.
     */
    public final void setParentDisallowIntercept(boolean allow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the starting Y for the first move's step; blocking the parent here gives
                // the WebView the gesture first.
                lastTouchY = event.getY();
                setParentDisallowIntercept(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                // This is the step since the previous event, not since the down, so the direction
                // follows each move; a negative value means the finger went up.
                float dy = currentY - lastTouchY;
                lastTouchY = currentY;

                if (dy < 0) {
                    // 手指上滑：查找外层 NestedScrollView，判断 WebView 顶部是否低于其内容区顶部
                    View scrollParent = null;
                    ViewParent p = getParent();
                    while (p instanceof View) {
                        if (p instanceof NestedScrollView) {
                            scrollParent = (NestedScrollView) p;
                            break;
                        }
                        p = p.getParent();
                    }

                    boolean belowParentTop = false;
                    if (scrollParent != null) {
                        int[] loc = new int[2];
                        getLocationOnScreen(loc);
                        int[] pLoc = new int[2];
                        scrollParent.getLocationOnScreen(pLoc);
                        // Compares screen Y with one pixel of slack: a WebView top at 400 and a
                        // scroll view top at 200 with padding 16 gives 400 > 217, so the WebView
                        // is still below the top.
                        belowParentTop = loc[1] > pLoc[1] + scrollParent.getPaddingTop() + 1;
                    }
                    // WebView 尚未贴顶，或自身已无法继续向下滚动时，允许外层拦截
                    setParentDisallowIntercept(belowParentTop || !canScrollVertically(1));
                } else if (dy > 0) {
                    // 手指下滑：WebView 无法再向上滚动时交给外层
                    setParentDisallowIntercept(!canScrollVertically(-1));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentDisallowIntercept(true);
                break;
        }
        return super.onTouchEvent(event);
    }
}
