package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Clicks on MyCourseActivity: 1 a courseware row without courseware, 2 the buy button, 3 the
 * playback tab; each is MyCourseClickListener's typed case (3 falls to its default, the double tap).
 */
public final class MyCourseActionListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final int kind;

    public MyCourseActionListener(MyCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new MyCourseClickListener(activity, kind).onTypeClick(view);
    }
}
