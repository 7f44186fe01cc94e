/*
 * Watches the phone field on ResetPwdActivity and drives the send-code button, the phone clear
 * control and the reset-password button from it. Each edit first stores the space-free phone in
 * activity.phone, which the code and password watchers read. The codeSent flag splits the
 * handling: while it is set, only an empty field acts; while it is clear, the send-code button
 * follows whether the phone is complete. The full reset-button check then runs, so the button
 * colour also follows phone edits.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import text.StringUtils2;

import com.baijiayun.bjyutils.StringUtils;
import com.ralnotro.student.R;

public final class ResetPwdPhoneWatcher implements TextWatcher {
    public final ResetPwdActivity activity;

    public ResetPwdPhoneWatcher(final ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Spaces are stripped, so "123 4567 8901" becomes "12345678901", the 11 characters the
        // checks below need.
        activity.phone = activity.etUserPhone.getText().toString().trim().replace(" ", "");
        // Once a code has been sent, only emptying the field matters. That clears codeSent,
        // resets the send-code button and cancels any countdown.
        if (activity.codeSent) {
            if (s.length() == 0) {
                activity.codeSent = false;
                activity.ivClosePhone.setVisibility(View.GONE);
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(false);
                activity.tvGetCode.setEnabled(false);
                activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
                // countdownTimer may be null if no countdown was started, so cancel() is called
                // only on an existing timer.
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                }
            }
        } else {
            // Outside the codeSent state, the clear control tracks whether any text is present.
            if (s.length() == 0) {
                activity.ivClosePhone.setVisibility(View.GONE);
            } else {
                activity.ivClosePhone.setVisibility(View.VISIBLE);
            }
            // s.length() counts the raw text with its spaces, so 13 characters such as "123 4567
            // 8901" pass, as does a phone of 11 digits after the spaces are removed.
            if (s.length() >= 13 || activity.phone.length() == 11) {
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(true);
                activity.tvGetCode.setEnabled(true);
                activity.tvGetCode.setTextColor(Color.parseColor("#FF4242"));
                // Focus moves on to the code field each time the phone passes this test.
                activity.etUserCode.requestFocus();
            } else {
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(false);
                activity.tvGetCode.setEnabled(false);
                activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
            }
        }
        // Unlike the ModifyPwd phone watcher, this check also needs both password fields to be
        // non-empty.
        if (!TextUtils.isEmpty(activity.phone) && activity.phone.length() == 11 && StringUtils2.getTextLength(activity.etUserCode) >= 6 &&
                StringUtils.isNotEmpty(activity.etUserPwd.getText().toString()) && StringUtils.isNotEmpty(activity.etUserPwd2.getText().toString())) {
            activity.tvResetPwd.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            activity.tvResetPwd.setTextColor(Color.parseColor("#ffffff"));
        } else {
            activity.tvResetPwd.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            activity.tvResetPwd.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
