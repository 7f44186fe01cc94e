/*
 * Keeps the merge confirm button unclickable for five seconds and shows the seconds left on its
 * label once a second. When time runs out it restores the label, makes the button clickable and
 * restyles it.
 */
package app.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class MergeCountDownTimer extends CountDownTimer {

    public final TextView button;

    public MergeCountDownTimer(TextView button) {
        super(5000, 1000);
        this.button = button;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3600 ms left shows as "3s".
        String text = "确定合并(" + (int) (millisUntilFinished / 1000) + "s)";
        this.button.setText(text);
        this.button.setClickable(false);
    }

    @Override
    public final void onFinish() {
        TextView button = this.button;
        button.setText("确定合并");
        button.setClickable(true);
        button.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
        button.setTextColor(Color.parseColor("#924B00"));
    }
}
