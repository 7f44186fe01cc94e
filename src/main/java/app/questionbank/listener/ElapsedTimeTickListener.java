/*
 * On each tick, formats the chronometer's elapsed time as mm:ss, and as hh:mm:ss once an hour has
 * passed.
 */
package app.questionbank.listener;

import android.os.SystemClock;
import android.widget.Chronometer;

import java.util.Locale;

/**
 * 用时跳动监听器
 */
public final class ElapsedTimeTickListener implements Chronometer.OnChronometerTickListener {

    public ElapsedTimeTickListener() {
    }

    @Override
    public void onChronometerTick(Chronometer c) {
        // Clamped at zero, so a base set in the future shows 00:00; for example, 3725 s gives 1 h,
        // 2 min and 5 s, shown as 01:02:05.
        long seconds = Math.max(0, (SystemClock.elapsedRealtime() - c.getBase()) / 1000);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        c.setText(hours > 0
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, secs));
    }
}
