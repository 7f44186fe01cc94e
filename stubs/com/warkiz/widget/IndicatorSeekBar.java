// Stand-in for IndicatorSeekBar: a SeekBar with float min/max/progress that shows the value above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private float min;
    private float max = 100;
    private float progress;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        super.setMax(1000);
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public float getMinValue() {
        return min;
    }

    public float getMaxValue() {
        return max;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        float range = max - min;
        super.setProgress(range <= 0 ? 0 : Math.round((this.progress - min) / range * 1000));
    }

    // An int progress is a value on the min/max scale, as the library takes it.
    @Override
    public synchronized void setProgress(int progress) {
        setProgress((float) progress);
    }

    /**
     * Here getProgress() is the inherited SeekBar value on the 0 to 1000 scale, not the min/max
     * value that the library's getProgress returns; this method gives that rounded value.
     */
    public int getProgressValue() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + available * (getProgress() / 1000f);
        canvas.drawText(String.valueOf(Math.round(progress)), x, textPaint.getTextSize(), textPaint);
    }
}
