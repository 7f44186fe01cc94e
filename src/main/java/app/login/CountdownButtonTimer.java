/*
 * Locks a dialog button for three seconds with a tick each second, then re-enables it with its
 * final label, background and text color.
 */
package app.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralnotro.student.R;

/**
 * 倒计时按钮计时器
 */
public final class CountdownButtonTimer extends CountDownTimer {
    
    public final TextView textView;
    
    public CountdownButtonTimer(TextView textView) {
        super(3000, 1000);
        this.textView = textView;
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so a tick with 2990 ms left shows 2s, not 3s.
        int secs = (int) (millisUntilFinished / 1000);
        String text = "我知道了" + "(" + secs + "s)";
        textView.setText(text);
        // Reasserted on every tick, so taps during the countdown are ignored until onFinish.
        textView.setClickable(false);
    }
    
    @Override
    public void onFinish() {
        textView.setText("我知道了");
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
        textView.setTextColor(Color.parseColor("#924B00"));
    }
}
