package com.ralnotro.student.Activity.login;

import android.view.View;

import a3.b_2;

/**
 * Sends taps on the login button to the screen's shared click handler.
 * Built for LoginPwdActivity:
 * Forwards debounced clicks on the login button to LoginPwdActivity.onClick.
 */
public final class LoginClickListener extends b_2 {

    public final BindingPhoneActivity2 activity;
    public final LoginPwdActivity loginPwdActivity;

    public LoginClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
        this.loginPwdActivity = null;
    }

    public LoginClickListener(LoginPwdActivity activity) {
        this.activity = null;
        this.loginPwdActivity = activity;
    }

    @Override
    public final void a(View view) {
        if (loginPwdActivity != null) {
            loginPwdActivity.onClick(view);
            return;
        }
        this.activity.onViewClicked(view);
    }
}
