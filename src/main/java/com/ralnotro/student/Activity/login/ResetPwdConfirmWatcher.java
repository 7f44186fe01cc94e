package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

/**
 * Watches the repeated password field on the reset-password screen: shows its clear icon while
 * it has text and lights the reset button once phone, code and both passwords are filled in.
 */
public final class ResetPwdConfirmWatcher implements TextWatcher {
    public final ResetPwdActivity activity;

    public ResetPwdConfirmWatcher(final ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        activity.rlClearPwd2.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(final Editable s) {
        boolean ready = !TextUtils.isEmpty(activity.phone) && activity.phone.length() == 11
                && activity.etUserCode.getText().toString().trim().length() >= 6
                && activity.etUserPwd.getText().length() > 0
                && activity.etUserPwd2.getText().length() > 0;
        activity.tvResetPwd.setBackgroundResource(ready
                ? R.drawable.bg_button_brown_gradient_corner
                : R.drawable.default_login_button_background_selector_gray);
        activity.tvResetPwd.setTextColor(Color.parseColor("#ffffff"));
    }
}
