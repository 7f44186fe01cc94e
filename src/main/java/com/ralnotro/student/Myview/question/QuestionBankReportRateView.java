/*
 * Draws a thin grey ring that fits the view's smaller side and, inside it, a thicker red arc whose
 * sweep is proportional to a rate from 0 to 100. setRate clamps and stores the value and calls
 * invalidate, and the next onDraw reads the stored rate.
 */
package com.ralnotro.student.Myview.question;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralnotro.student.R;

public class QuestionBankReportRateView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public float rate;

    public QuestionBankReportRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring's 1dp stroke is centred on the radius, so pulling the radius in by one density
        // unit keeps it from being clipped at the edge. For example, a 100x80 px view at density 2
        // gives cy 40 and a radius of 38.
        float outerRadius = Math.min(cx, cy) - density;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(density);
        paint.setColor(0xffe8e8eb);
        canvas.drawCircle(cx, cy, outerRadius, paint);

        float arcRadius = outerRadius - 8 * density;
        arcBounds.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        paint.setStrokeWidth(2.5f * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.qb_report_red));
        if (rate > 0) {
            // Android measures angles clockwise from three o'clock, so 90 starts the arc at the
            // bottom. At 3.6 degrees per percent, 25 sweeps 90 degrees and 100 draws a full
            // circle.
            canvas.drawArc(arcBounds, 90, 3.6f * rate, false, paint);
        }
    }

    public void setRate(float rate) {
        // NaN is stored as 0 and other values are clamped, so 150 becomes 100 and -5 becomes 0,
        // which keeps the sweep within 0 to 360 degrees.
        this.rate = Float.isNaN(rate) ? 0 : Math.max(0, Math.min(100, rate));
        invalidate();
    }
}
