/*
 * The binding installs this listener on the medal dialog's close view; doClick passes the view to
 * MedalDialogActivity.onViewClicked, which finishes the activity for that id.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class RlCloseClickListener extends DebouncingClickListener {
    private final MedalDialogActivity activity;

    public RlCloseClickListener(MedalDialogActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
