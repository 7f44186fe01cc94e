/*
 * Five-second countdown on the merge-confirm button, ticking once per second. The label shows the
 * remaining seconds and the button stays unclickable until onFinish restores the plain label,
 * clickability, the brown gradient background and the text color.
 */
package app.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class MergeCountdownTimer extends CountDownTimer {
    public final TextView textView;

    public MergeCountdownTimer(TextView textView) {
        super(5000, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncating division, so 4990 ms left shows 4s.
        int secs = (int) (millisUntilFinished / 1000);
        String text = "确定合并" + "(" + secs + "s)";
        textView.setText(text);
        textView.setClickable(false);
    }

    @Override
    public void onFinish() {
        textView.setText("确定合并");
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
        textView.setTextColor(Color.parseColor("#924B00"));
    }
}
