// Stand-in for SmartRefreshLayout 1.x TaurusHeader: a plane flying across the header while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws just one plane shape and never advances t itself; the library header also draws clouds and
 * wind lines and runs its own animation.
 */
public class TaurusHeader extends View {
    /** A wind tick is running. */
    public boolean k;
    /** Progress of the current tick, 0..1. */
    public float t;
    /** Pull fraction, 0..1. */
    public float percent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path plane = new Path();

    public TaurusHeader(Context context) {
        this(context, null);
    }

    public TaurusHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff11bbff);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float size = Math.min(w, h) / 6f;
        float cx = w / 2f + (t - 0.5f) * size;
        float cy = h / 2f;
        plane.reset();
        plane.moveTo(cx + size, cy);
        plane.lineTo(cx - size, cy - size / 2f);
        plane.lineTo(cx - size / 2f, cy);
        plane.lineTo(cx - size, cy + size / 2f);
        plane.close();
        paint.setAlpha((int) (255 * Math.max(0.3f, Math.min(1f, percent == 0 ? 1f : percent))));
        canvas.drawPath(plane, paint);
    }
}
