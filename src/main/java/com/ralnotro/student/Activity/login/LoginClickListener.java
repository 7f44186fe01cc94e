package com.ralnotro.student.Activity.login;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


/**
 * Sends taps on the login button to the screen's shared click handler.
 * Built for LoginPwdActivity:
 * Forwards debounced clicks on the login button to LoginPwdActivity.onClick.
 */
public final class LoginClickListener extends DebouncingOnClickListener {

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
    public final void doClick(View view) {
        if (loginPwdActivity != null) {
            loginPwdActivity.onClick(view);
            return;
        }
        this.activity.onViewClicked(view);
    }
}
