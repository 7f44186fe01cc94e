package com.ralnotro.student.Activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

import text.StringUtils2;

/**
 * TextWatcher for etUserPhone in LoginPwdActivity. Stores the phone without
 * spaces, toggles ivClosePhone and moves focus to etUserPwd once the phone is
 * complete. The login button is highlighted when protocolAgreed && phone has
 * 11 digits && password length is within [6..18], gray otherwise.
 */
public final class LoginPwdPhoneTextWatcher implements TextWatcher {

    public final LoginPwdActivity activity;

    public LoginPwdPhoneTextWatcher(LoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginPwdActivity a = this.activity;
        // Cached without spaces before the checks; LoginPwdTextWatcher and the agreement listener
        // read phone, not the field.
        a.phone = a.etUserPhone.getText().toString().trim().replace(" ", "");
        if (s.length() == 0) {
            a.ivClosePhone.setVisibility(View.GONE);
        } else {
            a.ivClosePhone.setVisibility(View.VISIBLE);
        }
        // Exactly 13 raw characters, or 11 after removing spaces, counts as complete; focus moves
        // to the password field on every such edit.
        if (s.length() == 13 || a.phone.length() == 11) {
            a.etUserPwd.requestFocus();
        }
        // Password textLength must lie in 6..18 inclusive: 6 and 18 pass, while 5 and 19 keep
        // tvLogin gray.
        boolean isCanLogin = a.protocolAgreed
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
