/*
 * Overlays a single-line, semi-transparent, non-interactive text label on a FrameLayout and places
 * it at a random spot inside one cell of a grid: column 4 of 5 and row 1 of 2, the right-most
 * fifth of the lower half, with a random tilt of 0 to -30 degrees. The label is repositioned after
 * every layout change of the container and, while shown, by a self-rescheduling task on the main
 * thread every 60 to 70 seconds. setShown starts or stops that task; detach removes the listener,
 * the label and any pending run.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

public final class WatermarkView {
    public static final int TEXT_COLOR = Color.argb(120, 0, 0, 0);

    public final ViewGroup container;
    public final TextView textView;
    /**
     * Bound to the main looper so the refresh task touches views on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();

    //水平方向划分的列数
    public final int columnCount = 5;
    //当前列索引
    public final int columnIndex = 4;
    public final int rowCount = 2;
    //当前行索引
    public final int rowIndex = 1;

    //约每隔一分钟自动刷新一次位置
    public final long intervalMillis = 60000;

    /**
     * Reschedules itself only while visible, each time after 60000 ms plus a random 0 to 10000 ms.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            randomizePosition();
            if (visible) {
                handler.postDelayed(this, intervalMillis + (long) random.nextInt(10001));
            }
        }
    };
    public final View.OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> randomizePosition();
    public boolean visible;

    /**
     * The label starts GONE and stays hidden until setShown(true); adding the layout listener here
     * means it is repositioned whenever the container lays out.
     */
    public WatermarkView(FrameLayout container, String text) {
        this.container = container;
        Context context = container.getContext();
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setSingleLine(true);
        textView.setIncludeFontPadding(false);
        textView.setPadding(dpToPx(context, 8), dpToPx(context, 4), dpToPx(context, 8), dpToPx(context, 4));
        textView.setText(text);
        textView.setVisibility(View.GONE);
        textView.setClickable(false);
        textView.setFocusable(false);
        container.addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        container.addOnLayoutChangeListener(layoutListener);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final void randomizePosition() {
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        // Before the first layout the container has no size; the layout listener calls this again
        // once it does.
        if (containerWidth <= 0 || containerHeight <= 0) {
            return;
        }

        textView.measure(
                View.MeasureSpec.makeMeasureSpec(containerWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(containerHeight, View.MeasureSpec.AT_MOST));
        int watermarkWidth = textView.getMeasuredWidth();
        int watermarkHeight = textView.getMeasuredHeight();

        // Example: a 1000×800 container and a 150×40 label give a region from x 800 to 1000 and y
        // 400 to 800, so x is drawn from 800–850 and y from 400–760. The last column and row take
        // the remainder of the integer division, so a width of 1003 makes the region end at 1003.
        int regionWidth = containerWidth / columnCount;
        int regionLeft = regionWidth * columnIndex;
        int regionRight = columnIndex == columnCount - 1 ? containerWidth : regionLeft + regionWidth;
        int minX = regionLeft;
        int maxX = Math.max(minX, regionRight - watermarkWidth);
        // When the label is wider than the region, maxX equals minX and x stays at the region's
        // left edge; Math.max(1, …) keeps the nextInt bound positive.
        int x = minX + random.nextInt(Math.max(1, maxX - minX + 1));

        int regionHeight = containerHeight / rowCount;
        int regionTop = regionHeight * rowIndex;
        int regionBottom = rowIndex == rowCount - 1 ? containerHeight : regionTop + regionHeight;
        int minY = regionTop;
        int maxY = Math.max(minY, regionBottom - watermarkHeight);
        int y = minY + random.nextInt(Math.max(1, maxY - minY + 1));

        textView.setX(x);
        textView.setY(y);
        // nextInt(31) gives 0 to 30, so the label tilts between 0 and -30 degrees.
        float rotation = -random.nextInt(31);
        textView.setRotation(rotation);
        // Raises the label above children added to the container later.
        textView.bringToFront();
    }

    public final void setShown(boolean shown) {
        if (visible == shown) {
            return;
        }
        visible = shown;
        textView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            // Posting waits for the container to be laid out before the first placement; any
            // pending refresh is removed first so only one chain of delayed runs exists.
            container.post(this::randomizePosition);
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, intervalMillis + (long) random.nextInt(10001));
        } else {
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * After removing the label, visible is reset so the refresh task will not reschedule itself if
     * it runs again.
     */
    public final void detach() {
        handler.removeCallbacks(refreshTask);
        container.removeOnLayoutChangeListener(layoutListener);
        container.removeView(textView);
        visible = false;
    }
}
