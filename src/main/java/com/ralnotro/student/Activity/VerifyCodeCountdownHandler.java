/*
 * Drives the verify-code button during a resend countdown, handling one message per tick. Each
 * message shows the remaining seconds and keeps the button disabled and grey. Once
 * countdownSeconds drops below zero, it cancels the activity's timer and restores the resend text,
 * the clickable state and the colour.
 */
package com.ralnotro.student.Activity;

import android.os.Handler;
import android.os.Message;

import com.ralnotro.student.R;

// Updates the resend button on every countdown tick and re-enables it once the countdown has run out.
public final class VerifyCodeCountdownHandler extends Handler {
    public final ChangePhoneActivity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, so
     * the views are updated on that thread.
     */
    public VerifyCodeCountdownHandler(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ChangePhoneActivity async = activity;
        async.tvGetVerifyCode.setText(async.countdownSeconds + "秒后重新获取");
        async.tvGetVerifyCode.setClickable(false);
        async.tvGetVerifyCode.setEnabled(false);
        async.tvGetVerifyCode.setTextColor(activity.getResources().getColor(R.color.text_color_gray_light));
        // The label is written before this check, so the restore must come second in the same call
        // to overwrite it. For example, at -1 the text briefly becomes "-1秒后重新获取" and is then
        // replaced by the resend text.
        if (async.countdownSeconds < 0) {
            async.timer.cancel();
            async.tvGetVerifyCode.setText("重新获取");
            async.tvGetVerifyCode.setClickable(true);
            async.tvGetVerifyCode.setEnabled(true);
            async.tvGetVerifyCode.setTextColor(async.getResources().getColor(R.color.top_corlor));
        }
    }
}
