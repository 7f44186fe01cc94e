/*
 * Counts down three seconds on a confirmation label, showing the seconds left and keeping it
 * unclickable, then restores the plain label, makes it clickable and restyles it.
 */
package app.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralnotro.student.R;

/**
 * 倒计时
 */
public final class AckCountdownTimer extends CountDownTimer {
    public final TextView countdownView;

    public AckCountdownTimer(TextView countdownView) {
        // Runs 3000 ms with a tick every 1000 ms, and each tick truncates the whole seconds, so
        // 2999 ms left shows 2s.
        super(3000, 1000);
        this.countdownView = countdownView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String tickText = "我知道了" + '(' + (int) (millisUntilFinished / 1000) + "s)";
        countdownView.setText(tickText);
        countdownView.setClickable(false);
    }

    @Override
    public final void onFinish() {
        countdownView.setText("我知道了");
        countdownView.setClickable(true);
        countdownView.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
        countdownView.setTextColor(Color.parseColor("#924B00"));
    }
}
