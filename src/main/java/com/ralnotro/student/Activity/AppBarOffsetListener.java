/*
 * Enables the activity's pull-to-refresh layout only while the app bar reports a vertical offset
 * of zero or more, which means fully expanded; any collapse gives a negative offset and disables
 * refreshing.
 */
package com.ralnotro.student.Activity;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TeacherEvaluateActivity activity;

    public AppBarOffsetListener(TeacherEvaluateActivity teacherEvaluateActivity) {
        this.activity = teacherEvaluateActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.activity.mSmartRefreshLayout.setEnabled(verticalOffset >= 0);
    }
}
