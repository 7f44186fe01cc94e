package com.ralnotro.student.Activity.login;

import android.view.View;

import a3.b_2;

/**
 * Sends taps on the phone clear button to the shared click handler.
 */
public final class ClosePhoneClickListener extends b_2 {

    public final BindingPhoneActivity2 activity;

    public ClosePhoneClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onViewClicked(view);
    }
}
