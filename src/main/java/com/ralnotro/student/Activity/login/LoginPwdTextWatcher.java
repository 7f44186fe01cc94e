/*
 * Handles edits of the password field: the clear control follows emptiness, and the login button
 * uses the same rule as the agreement listener and the phone watcher, so all three agree whatever
 * the user changed last.
 */
package com.ralnotro.student.Activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

import text.StringUtils2;

/**
 * TextWatcher for etUserPwd in LoginPwdActivity. Shows or hides rlClosePwd and
 * highlights the login button when protocolAgreed && phone has 11 digits &&
 * password length is within [6..18], gray otherwise.
 */
public final class LoginPwdTextWatcher implements TextWatcher {

    /**
     * Activity whose password, phone and agreement state this watcher reads.
     */
    public final LoginPwdActivity activity;

    public LoginPwdTextWatcher(LoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginPwdActivity a = this.activity;
        // An empty password hides the clear control; any character shows it.
        if (s.length() == 0) {
            a.rlClosePwd.setVisibility(View.GONE);
        } else {
            a.rlClosePwd.setVisibility(View.VISIBLE);
        }
        // The length is read back from etUserPwd rather than from s. Example: agreement ticked,
        // phone "13812345678", password "abc123" (6) gives brown; "abc12" (5) stays gray.
        boolean isCanLogin = a.protocolAgreed
                && !TextUtils.isEmpty(a.phone)
                && a.phone.length() == 11
                && StringUtils2.textLength(a.etUserPwd) >= 6
                && StringUtils2.textLength(a.etUserPwd) <= 18;
        // Only the background changes; the text colour is white in both branches.
        if (isCanLogin) {
            a.tvLogin.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        } else {
            a.tvLogin.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
