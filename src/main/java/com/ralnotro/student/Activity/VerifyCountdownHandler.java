/*
 * Updates the get-code button on each message while the activity is not finishing. It shows the
 * current counter in the label and keeps the button disabled and gray. Once the counter drops
 * below zero, it cancels countdownTimer, restores the label and re-enables the button with its
 * normal color.
 */
package com.ralnotro.student.Activity;

import android.os.Handler;
import android.os.Message;

import com.ralnotro.student.R;

public final class VerifyCountdownHandler extends Handler {
    public final VerifyActivity activity;

    public VerifyCountdownHandler(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        VerifyActivity activity = this.activity;
        // A finishing activity skips every update.
        if (!activity.isFinishing()) {
            activity.tvGetVerifyCode.setText(activity.counter + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6");
            activity.tvGetVerifyCode.setClickable(false);
            activity.tvGetVerifyCode.setEnabled(false);
            activity.tvGetVerifyCode.setTextColor(activity.getResources().getColor(R.color.text_color_gray_light));
            // Countdown finished: stop the timer and enable the button again
            if (activity.counter < 0) {
                activity.countdownTimer.cancel();
                activity.tvGetVerifyCode.setText("\u91cd\u65b0\u83b7\u53d6");
                activity.tvGetVerifyCode.setClickable(true);
                activity.tvGetVerifyCode.setEnabled(true);
                activity.tvGetVerifyCode.setTextColor(activity.getResources().getColor(R.color.top_corlor));
            }
        }
    }
}
