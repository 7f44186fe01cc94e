// Stand-in for SmartRefreshLayout 1.x BezierCircleHeader: a ball that swells as the spinner is pulled.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BezierCircleHeader extends View {
    /** Ball size fraction, 0..1, driven by the header's animator. */
    public float l;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff283645);
        paint.setColor(0xffffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 6f * Math.max(0f, Math.min(1f, l));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
