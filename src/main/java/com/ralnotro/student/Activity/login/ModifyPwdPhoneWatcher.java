/*
 * Watches the phone field on ModifyPwdActivity and keeps activity.phone, the send-code button and
 * the modify-password button in step with it. Each edit first stores the phone with spaces
 * removed, and the other watchers read that value. While activity.isLoading is set, only emptying
 * the field has any effect: it clears isLoading, resets the send-code button and cancels any
 * countdown. Otherwise the send-code button is enabled once the phone is complete.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import text.StringUtils2;

import com.ralnotro.student.R;

public final class ModifyPwdPhoneWatcher implements TextWatcher {
    public final ModifyPwdActivity activity;

    public ModifyPwdPhoneWatcher(final ModifyPwdActivity activity) {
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
        // trim() drops the outer whitespace and replace drops the inner spaces, so "123 4567 8901"
        // is stored as "12345678901", which is 11 characters.
        activity.phone = activity.etUserPhone.getText().toString().trim().replace(" ", "");
        // While isLoading is true, any edit that leaves text in the field does not touch the
        // send-code button or the countdown.
        if (activity.isLoading) {
            if (s.length() == 0) {
                activity.isLoading = false;
                activity.ivClosePhone.setVisibility(View.GONE);
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(false);
                activity.tvGetCode.setEnabled(false);
                activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
                // countdownTimer may never have been created, so cancel() runs only on an existing
                // timer.
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                }
            }
        } else {
            if (s.length() == 0) {
                activity.ivClosePhone.setVisibility(View.GONE);
            } else {
                activity.ivClosePhone.setVisibility(View.VISIBLE);
            }
            // Either test enables sending. s counts the raw text, so "123 4567 8901" has length
            // 13, while phone counts the 11 digits left after the spaces are removed.
            if (s.length() >= 13 || activity.phone.length() == 11) {
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(true);
                activity.tvGetCode.setEnabled(true);
                activity.tvGetCode.setTextColor(Color.parseColor("#FF4242"));
                // Focus moves to the code field on every edit that leaves the phone passing this
                // test.
                activity.etUserCode.requestFocus();
            } else {
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(false);
                activity.tvGetCode.setEnabled(false);
                activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
            }
        }
        // This check reads only the phone and the code. The password watchers run the fuller
        // check, which also needs both password fields to be non-empty.
        if (!TextUtils.isEmpty(activity.phone) && activity.phone.length() == 11 && StringUtils2.getTextLength(activity.etUserCode) >= 6) {
            activity.tvModifyPwd.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            activity.tvModifyPwd.setTextColor(Color.parseColor("#ffffff"));
        } else {
            activity.tvModifyPwd.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            activity.tvModifyPwd.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
