/*
 * Clears OffCourseActivity's search field when the attached view is clicked.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class SearchClearListener implements View.OnClickListener {

    private final OffCourseActivity activity;

    public SearchClearListener(OffCourseActivity offCourseActivity) {
        this.activity = offCourseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.etSearch.setText("");
    }
}
