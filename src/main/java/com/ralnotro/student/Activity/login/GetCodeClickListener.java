package com.ralnotro.student.Activity.login;

import android.view.View;

import a3.b_2;

/**
 * Sends taps on the get-code button to the shared click handler.
 */
public final class GetCodeClickListener extends b_2 {

    public final BindingPhoneActivity2 activity;

    public GetCodeClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onViewClicked(view);
    }
}
