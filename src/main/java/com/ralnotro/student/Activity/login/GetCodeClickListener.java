/*
 * Passes debounced taps on the get-code button to onViewClicked, which checks the phone number and
 * opens the SMS-scene captcha dialog.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class GetCodeClickListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity2 activity;

    public GetCodeClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
