/*
 * Passes debounced taps on the code field's clear button to the activity's onViewClicked, which
 * empties that field and hides the button.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class CloseCodeClickListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity2 activity;

    public CloseCodeClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
