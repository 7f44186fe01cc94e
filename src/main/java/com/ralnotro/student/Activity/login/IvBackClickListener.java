/*
 * Passes debounced taps on the back arrow to onViewClicked, which finishes the screen or shows the
 * give-up dialog depending on page type.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class IvBackClickListener extends DebouncingOnClickListener {

    public final BindingPhoneActivity2 activity;

    public IvBackClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
