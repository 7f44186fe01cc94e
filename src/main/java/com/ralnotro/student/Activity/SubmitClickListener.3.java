package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced submit click to onViewClicked, which validates then posts.
 */
public final class SubmitClickListener extends DebouncingClickListener {

    private final SubmitMistakeNewActivity activity;

    public SubmitClickListener(SubmitMistakeNewActivity activity) {
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
