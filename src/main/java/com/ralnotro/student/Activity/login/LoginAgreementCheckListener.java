/*
 * Recomputes login readiness whenever the agreement box is toggled, writing the new state to the
 * activity first so that the text watchers, which read protocolChecked, agree with it on their
 * next run.
 */
package com.ralnotro.student.Activity.login;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.ralnotro.student.R;

import text.StringUtils2;

/**
 * OnCheckedChangeListener for the agreement checkbox in LoginActivity: stores
 * protocolChecked and updates the login button.
 */
public final class LoginAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public LoginAgreementCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LoginActivity a = this.activity;
        // Stored before the check because LoginCodeTextWatcher and LoginPhoneTextWatcher read this
        // field.
        a.protocolChecked = isChecked;
        // Example: phone "13812345678", code "123456" and a ticked box give the brown style;
        // unticking turns it gray. The text stays white in both branches; only the background
        // changes.
        boolean isCanLogin = isChecked
                && !TextUtils.isEmpty(a.phoneNumber)
                && a.phoneNumber.length() == 11
                && StringUtils2.textLength(a.etUserCode) == 6;
        if (isCanLogin) {
            a.tvLogin.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        } else {
            a.tvLogin.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }
    }
}
