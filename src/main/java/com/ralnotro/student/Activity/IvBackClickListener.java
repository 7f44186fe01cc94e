package com.ralnotro.student.Activity;

import android.view.View;

/**
 * a(View) hands the view to the activity's onViewClicked, which switches on the id.
 */
public final class IvBackClickListener extends a3.b_2 {
    public final MyCourseCategoryListActivity activity;

    public IvBackClickListener(MyCourseCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onViewClicked(view);
    }
}
