/*
 * Handles edits of the verification code: the clear control follows emptiness, and the login
 * button is evaluated against the agreement flag, the stored phone and a code length of exactly
 * six. phoneNumber is not read from the view here; it is the spaceless copy that
 * LoginPhoneTextWatcher keeps.
 */
package com.ralnotro.student.Activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

import text.StringUtils2;

/**
 * TextWatcher for etUserCode in LoginActivity. Toggles rlCloseCode visibility
 * and highlights the login button when protocolChecked && phone has 11 digits
 * && code length == 6, gray otherwise.
 */
public final class LoginCodeTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginCodeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginActivity a = this.activity;
        // The clear control is shown for any non-empty code and hidden only when the field is
        // emptied.
        if (s.length() == 0) {
            a.rlCloseCode.setVisibility(View.GONE);
        } else {
            a.rlCloseCode.setVisibility(View.VISIBLE);
        }
        // isEmpty guards a null phoneNumber before its length is read. The code must have exactly
        // 6 characters: "12345" and "1234567" both keep the gray style.
        boolean isCanLogin = a.protocolChecked
                && !TextUtils.isEmpty(a.phoneNumber)
                && a.phoneNumber.length() == 11
                && StringUtils2.textLength(a.etUserCode) == 6;
        // Only the background switches between the two styles; the text colour is white either
        // way.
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
