/*
 * Draws a bar that grows outward from the centre of the view and fades as it widens. The tick
 * runnable advances fraction by 0.02, wraps it to 0 after it passes 1, redraws, and reposts itself
 * while the view is visible and attached. Showing the view and attaching it start the loop, and
 * detaching stops it. Each start removes any pending tick first, so repeated calls do not stack
 * loops.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin loading bar (short video buffering): a bright segment grows from the centre to both edges
 * and starts again, one frame every timePeriod ms while visible.
 */
public class LoadingView extends View {

    /**
     * Delay in ms between frames; setTimePeriod keeps it at 1 or more.
     */
    public int timePeriod = 10;
    public float fraction;
    public final Paint paint = new Paint();

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            fraction += 0.02f;
            // Wraps after passing 1, so the bar restarts from zero width at the centre.
            if (fraction > 1f) {
                fraction = 0f;
            }
            invalidate();
            // Stops rescheduling once the view is hidden or detached; setVisibility or attaching
            // starts the loop again.
            if (getVisibility() == VISIBLE && isAttachedToWindow()) {
                postDelayed(this, timePeriod);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setTimePeriod(int timePeriod) {
        // Zero or negative periods become 1 ms.
        this.timePeriod = Math.max(1, timePeriod);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        removeCallbacks(tick);
        if (visibility == VISIBLE) {
            // Each time the view is shown, the sweep restarts from the centre.
            fraction = 0f;
            postDelayed(tick, timePeriod);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        if (getVisibility() == VISIBLE) {
            postDelayed(tick, timePeriod);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        // Half-width of the bar, e.g. width 400 and fraction 0.5 give cx 200 and half 100, a bar
        // from 100 to 300.
        float half = cx * fraction;
        // Opacity falls as the bar widens: 255 at fraction 0 down to 76 at fraction 1 (255 × 0.3
        // truncated).
        paint.setAlpha((int) (255 * (1f - fraction * 0.7f)));
        canvas.drawRect(cx - half, 0, cx + half, getHeight(), paint);
    }
}
