/*
 * Routes a click on the back view of DataSubDownloadActivity, delivered through the inherited
 * doClick hook, to the activity's onViewClicked handler.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class DataSubDownloadActivity_ViewBinding$BackClickListener extends DebouncingClickListener {
    /**
     * Held so each click reaches the same activity that the binding was created for.
     */
    public final DataSubDownloadActivity activity;

    public DataSubDownloadActivity_ViewBinding$BackClickListener(final DataSubDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
