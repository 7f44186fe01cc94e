package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards clicks that pass the base class's debounce to onViewClicked.
 */
public final class ViewClickListener extends DebouncingClickListener {
    public final ChoiceOfSubjectsActivity2 activity;

    public ViewClickListener(ChoiceOfSubjectsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
