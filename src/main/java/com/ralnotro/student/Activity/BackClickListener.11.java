package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced back click to onViewClicked, which finishes the activity.
 */
public final class BackClickListener extends DebouncingClickListener {

    private final SubmitMistakeNewActivity activity;

    public BackClickListener(SubmitMistakeNewActivity activity) {
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
