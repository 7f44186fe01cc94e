/*
 * Draws a circular progress ring with the percentage as centred text. The ring is fed by
 * setProgress, which clamps values to 0..100 through CourseHierarchy.clampPercent. The constructor
 * sets up the three paints once, sizing strokes in density-scaled pixels and text in scaled
 * pixels. onDraw recomputes the arc bounds on every pass from the current width and height, so the
 * ring follows size changes.
 */
package com.ralnotro.coursehierarchy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class CourseRingProgressView extends View
{


    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public int progress;

    public CourseRingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public CourseRingProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // 4 dp times density, e.g. 12 px at density 3. onDraw insets by trackPaint's width only,
        // so the progress stroke must keep the same width to stay inside the view.
        trackPaint.setStrokeWidth(4F * density);
        trackPaint.setColor(Color.parseColor(""));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(4F * density);
        progressPaint.setColor(Color.parseColor(""));
        textPaint.setColor(Color.parseColor(""));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity, so the 13 sp text follows the user's font size setting.
        textPaint.setTextSize(13F * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        final int clamped = CourseHierarchy.clampPercent(value);
        // Redraws only when the clamped value changes; for example, setProgress(150) while already
        // at 100 triggers no invalidate.
        if (progress != clamped) {
            progress = clamped;
            invalidate();
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        final float stroke = trackPaint.getStrokeWidth();
        final float inset = stroke / 2F;
        final float size = Math.min(getWidth(), getHeight());
        // Centres a square of side min(width, height) and insets it by half the stroke. For a
        // 100x60 view with an 8 px stroke, the bounds are 24,4 to 76,56.
        final float left = (getWidth() - size) / 2F + inset;
        final float top = (getHeight() - size) / 2F + inset;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
        // A start angle of -90 is twelve o'clock. The full track is drawn first so the progress
        // arc paints over it.
        canvas.drawArc(arcBounds, -90F, 360F, false, trackPaint);
        if (progress > 0) {
            // Each percent is 3.6 degrees, so 25 sweeps 90 degrees clockwise from the top.
            canvas.drawArc(arcBounds, -90F, progress * 3.6F, false, progressPaint);
        }
        final Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Vertically centre the text baseline in the view.
        final float y = getHeight() / 2F - (metrics.ascent + metrics.descent) / 2F;
        canvas.drawText(progress + "%", getWidth() / 2F, y, textPaint);
    }
}
