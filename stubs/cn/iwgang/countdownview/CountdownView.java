// Stand-in for iwgang's CountdownView: shows the time left (dd天 HH:mm:ss) and calls the end listener.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Extends TextView and shows the time left as plain text through setText, unlike the library's
 * CountdownView, which extends View and draws the time itself; the AttributeSet given to the
 * constructors is not read for display options, so the format is always dd天 HH:mm:ss when a day
 * remains and HH:mm:ss otherwise.
 */
public class CountdownView extends TextView {

    /** Countdown end listener (a = onEnd). */
    public interface b_2 {
        void a();
    }

    private long endTime;
    private long remainTime;
    private boolean running;
    private b_2 endListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
            updateShow(remainTime);
            if (remainTime <= 0) {
                running = false;
                if (endListener != null) {
                    endListener.a();
                }
            } else {
                handler.postDelayed(this, Math.min(1000, remainTime));
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(b_2 listener) {
        this.endListener = listener;
    }

    /** start: counts down from millis. */
    public void b(long millis) {
        start(millis);
    }

    public void start(long millis) {
        handler.removeCallbacks(ticker);
        if (millis <= 0) {
            remainTime = 0;
            updateShow(0);
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millis;
        remainTime = millis;
        running = true;
        updateShow(millis);
        handler.postDelayed(ticker, Math.min(1000, millis));
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(ticker);
    }

    public void pause() {
        stop();
    }

    public void restart() {
        start(remainTime);
    }

    public void allShowZero() {
        stop();
        remainTime = 0;
        updateShow(0);
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void updateShow(long ms) {
        long seconds = ms / 1000;
        long day = seconds / 86400;
        long hour = (seconds % 86400) / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;
        if (day > 0) {
            setText(String.format(Locale.CHINA, "%d天 %02d:%02d:%02d", day, hour, minute, second));
        } else {
            setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }
}
