package com.ralnotro.student.Activity;

import android.view.View;

import binding.BindingClickListener;

/**
 * Back icon listener. Sends the tap to onViewClicked, which acts on the iv_back id.
 */
public final class BackClickListener extends BindingClickListener {
    public final OffCourseNewActivity activity;

    public BackClickListener(OffCourseNewActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
