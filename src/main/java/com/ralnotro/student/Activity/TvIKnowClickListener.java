/*
 * The binding installs this listener on the medal dialog's action button; doClick forwards the
 * view to onViewClicked, which opens the share sheet unless the button shows the claim label.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class TvIKnowClickListener extends DebouncingClickListener {
    private final MedalDialogActivity activity;

    public TvIKnowClickListener(MedalDialogActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
