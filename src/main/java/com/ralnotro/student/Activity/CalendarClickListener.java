/*
 * Forwards any click on the view it is attached to, the calendar text in the course-list binding,
 * to MyCourseCategoryListActivity.onViewClicked, with ButterKnife's debouncing base dropping rapid
 * repeats.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class CalendarClickListener extends DebouncingOnClickListener {
    public final MyCourseCategoryListActivity activity;

    public CalendarClickListener(MyCourseCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
