/*
 * Draws a horizontal progress bar with its label riding on the bar: a reached segment, the text
 * "N%" at the progress point, then an unreached segment. The constructor converts sp/dp defaults
 * to pixels, overrides them from styled attributes and primes the shared Paint. onMeasure sizes
 * the height to the thicker bar or the text and caches contentWidth, which onDraw uses for every
 * horizontal position, so drawing relies on a prior measure pass.
 */
package com.ralnotro.student.Myview;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * 横向带数字的进度条
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {
    /**
     * painter of all drawing things
     */
    public final Paint paint = new Paint();

    /**
     * color of progress number
     */
    public int textColor;

    /**
     * size of text
     */
    public int textSize;

    /**
     * offset of draw progress
     */
    public int textOffset;

    /**
     * height of reached progress bar
     */
    public int reachedBarHeight;

    /**
     * color of reached bar
     */
    public int reachedColor;

    /**
     * color of unreached bar
     */
    public int unreachedColor;

    /**
     * height of unreached progress bar
     */
    public int unreachedBarHeight;

    /**
     * view width except padding
     */
    public int contentWidth;

    /**
     * True unless the styled attribute at index 5 holds any non-zero value.
     */
    public boolean textVisible;
    public static final int defaultColor= Color.parseColor("#f99e00");

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = defaultColor;
        // Pixel defaults are computed first so each attribute read below falls back to them: 10sp
        // text, a 10dp gap around the label and 2dp bars.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        textOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        reachedBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        reachedColor = defaultColor;
        unreachedColor = 0xffd3d6da;
        unreachedBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        textVisible =true;

        TypedArray attributes  = getContext().obtainStyledAttributes(attrs, StyleableResources.HorizontalProgressBarWithNumber);
        this.textColor = attributes.getColor(2, defaultColor);
        this.textSize = (int) attributes.getDimension(4, this.textSize);

        // Falls back to the already resolved text colour, so setting only the text colour also
        // recolours the reached bar.
        this.reachedColor = attributes.getColor(1, this.textColor);
        this.unreachedColor = attributes.getColor(7, 0xffd3d6da);

        this.reachedBarHeight = (int) attributes.getDimension(0, this.reachedBarHeight);
        this.unreachedBarHeight = (int) attributes.getDimension(6, this.unreachedBarHeight);

        this.textOffset = (int) attributes.getDimension(3, this.textOffset);

        int textVisible = attributes.getInt(5, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }

        attributes.recycle();
        // The Paint gets its text size here because onMeasure reads its ascent and descent before
        // any draw.
        paint.setTextSize(this.textSize);
        paint.setColor(textColor);

    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            float textHeight = paint.descent() - paint.ascent();
            float padding = getPaddingTop() + getPaddingBottom();
            // Example: 2px bars, a 30px ascent-to-descent text box and 8px top and bottom padding
            // give 46px; AT_MOST caps it at the parent's limit, UNSPECIFIED uses it as is.
            int exceptHeight = (int) (Math.max(Math.max(this.reachedBarHeight, this.unreachedBarHeight), Math.abs(textHeight)) + padding);

            //for preventing exceeding the max size
            if(mode == MeasureSpec.AT_MOST) {
                sizeHeight = Math.min(exceptHeight, sizeHeight);
            } else {
                sizeHeight = exceptHeight;
            }
        }
        setMeasuredDimension(width, sizeHeight);

        contentWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }


    @Override
    public final synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical centre, so both bars are drawn on
        // y = 0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);

        boolean isNeedUnreachedLine = true;
        float progressRate = 1.0f * getProgress() / getMax();
        // Truncated to whole pixels; with contentWidth 300, progress 50 and max 100 this is 150.
        float reachedRight = (int) (contentWidth * progressRate);
        // Built from the raw progress value, so it matches the percentage only when max is 100.
        String text = getProgress() + "%";
        float measureText = paint.measureText(text);
        float textYOffset = -(paint.descent() + paint.ascent()) / 2;

        //当前进度+进度文字长度大于总长度的时候需要调整 两侧的进度条的宽度，以防止进度文字展示不出来。
        if(reachedRight + measureText > contentWidth) {
            // Example: progress 100 of 100, width 300 and a 30px label give 270, so the label ends
            // at the right edge and the unreached bar is skipped.
            reachedRight = contentWidth - measureText;
            isNeedUnreachedLine = false;
        }
        //draw reached bar
        float endX = reachedRight - this.textOffset / 2;
        // The reached bar stops half the text offset before the label and is not drawn when that
        // end is not positive, as at progress 0.
        if (endX > 0) {
            paint.setColor(reachedColor);
            paint.setStrokeWidth(reachedBarHeight);
            canvas.drawLine(0, 0, endX, 0, paint);
        }

        //draw progress text
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, reachedRight, textYOffset, paint);
        }

        //draw unreached bar
        float start = reachedRight + this.textOffset / 2 + measureText;
        // Starts half the offset past the label's end, leaving the gap even when the label is
        // hidden.
        if(isNeedUnreachedLine) {
            paint.setColor(unreachedColor);
            paint.setStrokeWidth(unreachedBarHeight);
            canvas.drawLine(start, 0, contentWidth, 0, paint);
        }
        canvas.restore();
    }


}
