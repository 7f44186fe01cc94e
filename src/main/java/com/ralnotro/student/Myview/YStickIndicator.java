/*
 * Draws totalCount rounded bars across the view width. The curIndex bar is three small widths long
 * and painted in selectedColor. setCurIndex saves the old index in lastIndex and starts a 200 ms
 * ValueAnimator whose IndicatorAnimUpdater feeds animProgress, so onDraw grows the new bar while
 * the old one shrinks. With no width yet, or when the index is unchanged, animProgress is set
 * straight to 1. selectPosition posts the selection for later when the view has no width yet.
 */
package com.ralnotro.student.Myview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.anim.IndicatorAnimUpdater;

/**
 * Page indicator drawn as a row of short sticks; the current one is long and coloured. Moving to
 * another index animates the long stick from the old slot to the new one (animProgress 0..1).
 */
public class YStickIndicator extends View {

    /** Runs a selection that had to wait until the view was laid out. */
    public interface PendingAction {
        void perform();
    }

    public interface OnStickListener {
        void onStickReset();
    }

    /** 0: sticks, the only mode drawn. */
    public static int indicatorMode = 0;

    /**
     * setTotalCount keeps this at 1 or more, and moves curIndex back inside the range when the
     * count shrinks.
     */
    public int totalCount = 1;
    public int curIndex = 0;
    /**
     * The previous selection. Its bar shrinks from the big width to the small one as animProgress
     * goes from 0 to 1.
     */
    public int lastIndex = 0;
    /** Set by IndicatorAnimationListener; fraction of an external scroll between two sticks. */
    public Float progress = 0f;
    /** Set by the select animation (IndicatorAnimUpdater). */
    public Float animProgress = 1f;
    public int syncStartIndex;
    public int syncEndIndex;
    public float syncStartProgress;
    public float syncEndProgress;

    public int normalColor = Color.parseColor("#DDDDDD");
    public int selectedColor = Color.parseColor("#FF4242");
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public ValueAnimator animator;

    public YStickIndicator(Context context) {
        this(context, null);
    }

    public YStickIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalCount(int count) {
        totalCount = Math.max(1, count);
        if (curIndex >= totalCount) {
            curIndex = totalCount - 1;
        }
        requestLayout();
        invalidate();
    }

    public void setCurIndex(int index) {
        // Out-of-range indexes are ignored, so the current selection and any running animation are
        // left as they are.
        if (index < 0 || index >= totalCount) {
            return;
        }
        lastIndex = curIndex;
        curIndex = index;
        if (animator != null) {
            // The earlier animation is cancelled first so it cannot keep writing animProgress
            // alongside the new one.
            animator.cancel();
        }
        // With no width there is nothing to animate, so the bar sizes are settled at once.
        if (lastIndex == curIndex || getWidth() == 0) {
            animProgress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new IndicatorAnimUpdater(this, 1));
        animator.start();
    }

    public void select(int index) {
        setCurIndex(index);
    }

    /** Selects now if laid out, else once layout has happened. */
    public void selectPosition(final int index) {
        if (getWidth() == 0) {
            // post runs the selection later on the UI thread, after the view has had a chance to
            // be laid out.
            post(new Runnable() {
                @Override
                public void run() {
                    setCurIndex(index);
                }
            });
        } else {
            setCurIndex(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The view asks for 8 dp per stick plus 12 dp. For 5 sticks at density 2 that is 5*16 + 24
        // = 104 px wide and 8 px high.
        int w = (int) (totalCount * 8 * d + 12 * d);
        int h = (int) (4 * d);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalCount <= 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float h = getHeight();
        float gap = 2 * d;
        // The width is shared by totalCount small widths, two extra small widths for the long bar,
        // and totalCount-1 gaps. Example: width 104 and density 2 give a gap of 4, so 5 bars get
        // small = (104 - 16) / 7 ≈ 12.6 and big ≈ 37.7. Then 4 small + 1 big + 4 gaps adds up to
        // 104.
        float small = Math.max(1f, (getWidth() - gap * (totalCount - 1)) / (totalCount + 2f));
        float big = small * 3;
        float p = animProgress == null ? 1f : animProgress;
        float x = 0;
        for (int i = 0; i < totalCount; i++) {
            float w;
            if (i == curIndex) {
                // At p = 0.5 both the new and the old bar are 2 small widths long, so the row
                // keeps its total width through the whole animation.
                w = small + (big - small) * p;
            } else if (i == lastIndex && lastIndex != curIndex) {
                w = big - (big - small) * p;
            } else {
                w = small;
            }
            paint.setColor(i == curIndex ? selectedColor : normalColor);
            rect.set(x, 0, x + w, h);
            // A corner radius of half the height rounds each bar's ends fully.
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            x += w + gap;
        }
    }
}
