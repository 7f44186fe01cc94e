/*
 * Empties the offline-course search box on click; clearing the text fires the field's text
 * watchers with an empty string.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final OffCourseNewActivity offCourseActivity;

    public ClearSearchClickListener(OffCourseNewActivity offCourseNewActivity) {
        offCourseActivity = offCourseNewActivity;
    }

    @Override
    public void onClick(View view) {
        this.offCourseActivity.etSearch.setText("");
    }
}
