/*
 * Gesture listener that turns a fling on a WheelView into a FlingScrollTask. The task runs on the
 * view's scheduler g every 5 ms, starting at once, and the returned future is kept in h; only the
 * vertical velocity is used, and the fling is always reported as handled.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.concurrent.TimeUnit;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.a();
        this.wheelView.h = this.wheelView.g.scheduleWithFixedDelay(new FlingScrollTask(this.wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        return true;
    }

    public FlingGestureListener(WheelView wheelview) {
        this.wheelView = wheelview;
    }
}
