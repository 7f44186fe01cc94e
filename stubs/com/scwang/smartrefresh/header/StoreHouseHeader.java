// Stand-in for SmartRefreshLayout 1.x StoreHouseHeader: text drawn as line bars that fade in and out.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class StoreHouseHeader extends View {
    /** The bars making up the text. */
    public List<Animation> d = new ArrayList<>();
    /** Horizontal randomness the bars are scattered by when reset. */
    public float h = -1f;
    /** Overall fade, 0..1. */
    public float i = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        if (h < 0) {
            h = w / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, i))));
        float y = getHeight() / 2f;
        float w = getWidth() / 3f;
        canvas.drawLine(w, y, 2 * w, y, paint);
    }
}
