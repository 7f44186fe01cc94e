// Stand-in for SmartRefreshLayout 1.x waveswipe.WaveView: a filled wave whose height follows i.
package com.scwang.smartrefresh.header.waveswipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class WaveView extends View {
    /** The running wave animator. */
    public ValueAnimator p;
    /** Takes each animated value into i and redraws. */
    public final ValueAnimator.AnimatorUpdateListener r = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            i = (Float) animation.getAnimatedValue();
            postInvalidateOnAnimation();
        }
    };
    /** Wave height fraction, 0..1. */
    public float i;
    /** The wave is animating. */
    public boolean k;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        super(context);
        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Back to a flat, still wave. */
    public void a() {
        if (p != null) {
            p.removeAllUpdateListeners();
            p = null;
        }
        i = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight() * Math.max(0f, Math.min(1f, i));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.6f);
        path.quadTo(w / 2f, h * 1.4f, 0, h * 0.6f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
