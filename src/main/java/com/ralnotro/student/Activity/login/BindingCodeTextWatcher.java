/*
 * Watches the code field of BindingPhoneActivity. On each change it toggles the clear icon and
 * then calls updateLoginButton, which restyles the bind button from the activity's phoneNumber and
 * the current code text. updateLoginButton is static and takes the activity, so other code can run
 * the same check.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

/**
 * Code field of BindingPhoneActivity: shows the clear icon while there is text and lights the bind
 * button once phone and code are both filled.
 */
public final class BindingCodeTextWatcher implements TextWatcher {
    public final BindingPhoneActivity activity;

    public BindingCodeTextWatcher(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is hidden only while the field is empty.
        activity.rlCloseCode.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        updateLoginButton(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * ready needs a phoneNumber of exactly 11 characters and a non-blank code; for example, a
     * 10-character number keeps the gray background whatever code is typed.
     */
    public static void updateLoginButton(BindingPhoneActivity a) {
        boolean ready = a.phoneNumber != null && a.phoneNumber.length() == 11
                && a.etUserCode.getText().toString().trim().length() > 0;
        a.tvLogin.setBackgroundResource(ready
                ? R.drawable.bg_button_brown_gradient_corner
                : R.drawable.default_login_button_background_selector_gray);
        // The text stays white in both states; only the background changes.
        a.tvLogin.setTextColor(Color.parseColor("#ffffff"));
    }
}
