/*
 * Routes a click to onViewClicked on whichever of three activities it was built with, since each
 * constructor sets exactly one target and leaves the others null. doClick checks the
 * OtherSuggestionsActivity target first, then RegisterActivity, and otherwise uses the
 * MyCourseCategoryListActivity field, which the course-list binding supplies.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class IvBackClickListener extends DebouncingOnClickListener {
    public final MyCourseCategoryListActivity activity;
    private OtherSuggestionsActivity otherSuggestionsActivity;
    // A call-back for the method {@link RegisterActivity#onViewClicked}.
    private RegisterActivity registerActivity;

    public IvBackClickListener(MyCourseCategoryListActivity activity) {
        this.activity = activity;
    }

    public IvBackClickListener(OtherSuggestionsActivity activity) {
        this.activity = null;
        this.otherSuggestionsActivity = activity;
    }

    public IvBackClickListener(RegisterActivity activity) {
        this.activity = null;
        this.registerActivity = activity;
    }

    @Override
    public final void doClick(View view) {
        if (otherSuggestionsActivity != null) {
            otherSuggestionsActivity.onViewClicked(view);
            return;
        }
        if (registerActivity != null) {
            registerActivity.onViewClicked(view);
            return;
        }
        this.activity.onViewClicked(view);
    }
}
