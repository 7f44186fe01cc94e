/*
 * Forwards clicks on the "all" text, which the binding attaches it to, to
 * CourseDownloadingFragment.onViewClicked with the clicked view.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class TvAllClickListener extends DebouncingClickListener {
    private final CourseDownloadingFragment fragment;

    public TvAllClickListener(CourseDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
