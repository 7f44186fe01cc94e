package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards iv_back clicks to the activity's onViewClicked, going through DebouncingClickListener
 * first.
 */
public final class ViewClickListener extends DebouncingClickListener {

    public final SelectionProvincesActivity3 activity;

    public ViewClickListener(SelectionProvincesActivity3 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
