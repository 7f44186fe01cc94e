package com.ralnotro.student.Activity.login;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


/**
 * Sends taps on the phone clear button to the shared click handler.
 * Built for LoginPwdActivity:
 * Forwards debounced clicks on the phone-clear view to LoginPwdActivity.onClick.
 */
public final class ClosePhoneClickListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity2 activity;
    public final LoginPwdActivity loginPwdActivity;

    public ClosePhoneClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
        this.loginPwdActivity = null;
    }

    public ClosePhoneClickListener(LoginPwdActivity activity) {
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
