// Stand-in for Android-PickerView's WheelView: a vertical wheel of text items; drag or fling to turn
// it, it settles on the nearest item and reports the selected index. Short field names as the callers
// use them (A = total scroll, B = initial position, c = handler, g = timer, h = running task,
// q = item height, w = loop, a() = stop the running task).
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {
    public static final int INVALIDATE = 1000;
    public static final int SMOOTH_SCROLL = 2000;
    public static final int ITEM_SELECTED = 3000;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /** total scroll offset in px */
    public int A;
    /** initial (selected) position */
    public int B;
    /** message handler: 1000 redraw, 2000 settle, 3000 selected */
    public final Handler c;
    /** timer for scroll tasks */
    public final ScheduledExecutorService g = Executors.newSingleThreadScheduledExecutor();
    /** the running scroll task */
    public ScheduledFuture<?> h;
    /** item height in px */
    public float q;
    /** whether the wheel loops */
    public boolean w;

    private final List<Object> items = new ArrayList<>();
    private int visibleCount = 7;
    private int selectedItem;
    private OnItemSelectedListener listener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(17 * density);
        centerPaint.setColor(Color.parseColor("#2a2a2a"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(15 * density);
        outerPaint.setColor(Color.parseColor("#a8a8a8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        q = 36 * getResources().getDisplayMetrics().density;
        c = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case INVALIDATE:
                        invalidate();
                        break;
                    case SMOOTH_SCROLL:
                        smoothScroll();
                        break;
                    case ITEM_SELECTED:
                        onItemSelected();
                        break;
                    default:
                        break;
                }
            }
        };
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        A = 0;
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        w = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        B = currentItem;
        A = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Stops the running scroll task. */
    public void a() {
        if (h != null && !h.isCancelled()) {
            h.cancel(true);
            h = null;
        }
    }

    private int positionFor(int offsetItems) {
        int count = items.size();
        if (count == 0) {
            return -1;
        }
        int pos = B + offsetItems;
        if (w) {
            pos %= count;
            return pos < 0 ? pos + count : pos;
        }
        return pos >= 0 && pos < count ? pos : -1;
    }

    /** Fling: decaying velocity, clamped at the ends unless looping. */
    private void scrollBy(final float velocityY) {
        a();
        h = g.scheduleWithFixedDelay(new Runnable() {
            float velocity = Math.max(-2000f, Math.min(2000f, velocityY));

            @Override
            public void run() {
                if (Math.abs(velocity) <= 20f) {
                    a();
                    c.sendEmptyMessage(SMOOTH_SCROLL);
                    return;
                }
                A -= (int) (velocity * 10f / 1000f);
                if (!w) {
                    float top = -B * q;
                    float bottom = (getItemsCount() - 1 - B) * q;
                    if (A <= top) {
                        A = (int) top;
                        velocity = 0;
                    } else if (A >= bottom) {
                        A = (int) bottom;
                        velocity = 0;
                    }
                }
                velocity += velocity < 0 ? 20f : -20f;
                c.sendEmptyMessage(INVALIDATE);
            }
        }, 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Settles on the nearest item. */
    private void smoothScroll() {
        a();
        if (q <= 0) {
            return;
        }
        final int target = Math.round(A / q) * (int) q;
        final int offset = target - A;
        h = g.scheduleWithFixedDelay(new Runnable() {
            int remaining = offset;

            @Override
            public void run() {
                int step = (int) (remaining * 0.1f);
                if (step == 0) {
                    step = remaining < 0 ? -1 : 1;
                }
                if (Math.abs(remaining) <= 1 || remaining == 0) {
                    A += remaining;
                    a();
                    c.sendEmptyMessage(ITEM_SELECTED);
                    return;
                }
                A += step;
                remaining -= step;
                c.sendEmptyMessage(INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        invalidate();
        if (listener != null && selectedItem >= 0) {
            listener.onItemSelected(selectedItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (q * visibleCount);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty() || q <= 0) {
            return;
        }
        int change = (int) (A / q);
        float offset = A % q;
        selectedItem = positionFor(change);
        // This stub draws no divider lines around the center row, unlike the library's WheelView.
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int pos = positionFor(change + i);
            if (pos < 0) {
                continue;
            }
            // Each item is drawn flat in its own row, one item height apart. The library's
            // WheelView bends the items onto a cylinder and scales and shifts each one by its
            // angle from the center.
            float y = centerY + i * q - offset;
            Paint paint = i == 0 && Math.abs(offset) < q / 2 ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(items.get(pos)), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                A += (int) dy;
                if (!w) {
                    A = (int) Math.max(-B * q, Math.min((getItemsCount() - 1 - B) * q, A));
                }
                invalidate();
                break;
            default:
                // When the finger lifts without a fling, this stub only settles on the nearest
                // item. The library's WheelView tells a short tap from a drag, and for a tap it
                // scrolls the tapped item to the center.
                if (!fling) {
                    smoothScroll();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        a();
    }
}
