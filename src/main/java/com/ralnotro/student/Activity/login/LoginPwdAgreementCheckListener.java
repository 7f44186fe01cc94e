/*
 * Re-evaluates the password login button whenever the agreement box changes. It stores
 * protocolAgreed first, because LoginPwdTextWatcher and the phone watcher read that field later.
 */
package com.ralnotro.student.Activity.login;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.ralnotro.student.R;

import text.StringUtils2;

/**
 * OnCheckedChangeListener for the agreement checkbox in LoginPwdActivity:
 * stores protocolAgreed and updates the login button.
 */
public final class LoginPwdAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginPwdActivity activity;

    public LoginPwdAgreementCheckListener(LoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LoginPwdActivity a = this.activity;
        // Written before the check so that the next watcher run sees the same agreement state.
        a.protocolAgreed = isChecked;
        // The password length bounds are inclusive: 6 and 18 characters qualify, 5 and 19 keep the
        // gray style. phone is the spaceless copy kept by the phone watcher and must have exactly
        // 11 characters.
        boolean isCanLogin = isChecked
                && !TextUtils.isEmpty(a.phone)
                && a.phone.length() == 11
                && StringUtils2.textLength(a.etUserPwd) >= 6
                && StringUtils2.textLength(a.etUserPwd) <= 18;
        if (isCanLogin) {
            a.tvLogin.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        } else {
            a.tvLogin.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }
    }
}
