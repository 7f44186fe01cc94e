/*
 * A text view that counts down to endTime using a clock snapshot, redrawing on each second
 * boundary. active, resumed and window attachment must all hold before it draws. At zero it clears
 * itself and runs the onEnd callback once. Attaching restarts the count; detaching stops the
 * pending tick.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks2.SwitchRunnable;

import app.ui2.ServerClock;

public class SaleCountdownTextView extends AppCompatTextView {

    public final SwitchRunnable ticker = new SwitchRunnable(this, 23);

    public boolean active;
    public boolean resumed;
    public long endTime;
    public ServerClock.TimeSnapshot clock;
    public Runnable onEnd;

    public SaleCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves resumed and endTime as they are; only active, the callback and the clock are cleared.
     */
    public final void reset() {
        removeCallbacks(ticker);
        active = false;
        onEnd = null;
        clock = null;
        setText("");
    }

    public final void updateCountdown() {
        // Removing the pending tick first means repeated calls never queue two ticks.
        removeCallbacks(ticker);
        // Nothing is shown unless active, resumed and attached; clock must be set whenever this
        // passes, as it is read without a null check.
        if (active && resumed && isAttachedToWindow()) {
            ServerClock.TimeSnapshot clock = this.clock;
            long endMs = this.endTime;
            long nowMs = clock.projectedAt(SystemClock.elapsedRealtime());
            long remainMs;
            // Clamps to zero, so an end time already passed reads as finished instead of negative.
            if (endMs > nowMs) {
                remainMs = endMs - nowMs;
            } else {
                remainMs = 0L;
            }
            if (remainMs <= 0L) {
                // onEnd is copied before reset nulls it, so the callback still runs after the
                // state is cleared.
                Runnable onEnd_ = this.onEnd;
                reset();
                if (onEnd_ != null) {
                    onEnd_.run();
                }
                return;
            }
            StringBuilder sb = new StringBuilder("\u8ddd\u79bb\u5f00\u552e\uff1a");
            // Round up to whole seconds
            long remainSeconds = remainMs > 0 ? (remainMs - 1L) / 1000L + 1L : 0L;
            StringBuilder part = new StringBuilder();
            // Example: 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second.
            ServerClock.appendIfPositive(part, "\u5929", remainSeconds / 86400L);
            ServerClock.appendIfPositive(part, "\u5c0f\u65f6", remainSeconds / 3600L % 24L);
            ServerClock.appendIfPositive(part, "\u5206\u949f", remainSeconds / 60L % 60L);
            ServerClock.appendIfPositive(part, "\u79d2", remainSeconds % 60L);
            setText(sb.append(part.length() == 0 ? "0\u79d2" : part.toString()).toString());
            // The delay lands on the next whole-second boundary: 1500 ms left waits (1499 % 1000)
            // + 1 = 500 ms, and 2000 ms left waits 1000 ms.
            postDelayed(ticker, (remainMs - 1L) % 1000L + 1L);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateCountdown();
    }

    @Override
    public final void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
