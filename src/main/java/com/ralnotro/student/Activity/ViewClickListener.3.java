package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards each click handed to doClick to the activity's onViewClicked.
 */
public final class ViewClickListener extends DebouncingClickListener {
    public final CreatePermitActivity activity;

    public ViewClickListener(CreatePermitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
