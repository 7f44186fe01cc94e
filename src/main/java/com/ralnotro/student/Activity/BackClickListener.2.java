package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Routes the back-button click to onViewClicked, which finishes the activity.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final DataDownloadActivity activity;

    public BackClickListener(DataDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
