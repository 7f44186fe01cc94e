// Stand-in for PictureSelector 2.x CaptureButton: the round shutter button. A tap asks the capture
// listener w for a picture; a long press starts a recording that ends on release (a = state,
// n = outer circle radius, o = inner circle radius, both animated by the caller's updaters).
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class CaptureButton extends View {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PRESS = 2;
    public static final int STATE_LONG_PRESS = 3;
    public static final int STATE_RECORDER = 4;
    public static final int STATE_BAN = 5;

    /** state */
    public int a = STATE_IDLE;
    /** outer circle radius */
    public float n;
    /** inner circle radius */
    public float o;
    /** capture listener (the caller's record control) */
    public Object w;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public CaptureButton(Context context) {
        this(context, (int) (context.getResources().getDisplayMetrics().widthPixels / 4.5f));
    }

    public CaptureButton(Context context, int size) {
        super(context);
        this.size = size;
        this.n = size / 2f;
        this.o = size / 2f * 0.75f;
    }

    public void setCaptureListener(Object listener) {
        this.w = listener;
    }

    public boolean isIdle() {
        return a == STATE_IDLE;
    }

    public void resetState() {
        a = STATE_IDLE;
        n = size / 2f;
        o = size / 2f * 0.75f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size + size / 5, size + size / 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xEECCCCCC);
        canvas.drawCircle(cx, cy, n, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, o, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (a == STATE_IDLE) {
                    a = STATE_PRESS;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (a == STATE_PRESS) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        a = STATE_BAN;
        return true;
    }
}
