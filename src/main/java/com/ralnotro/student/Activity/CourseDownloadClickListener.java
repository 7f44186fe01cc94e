/*
 * Click listener shared by two controls of the download screen: action 0 hides the top bar, and
 * any other action value opens the search.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class CourseDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDowloadActivity activity;

    public CourseDownloadClickListener(CourseDowloadActivity courseDowloadActivity, int action) {
        this.action = action;
        this.activity = courseDowloadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.rlTop.setVisibility(View.GONE);
                break;
            // Any value other than 0, not only 1, reaches the search.
            default:
                activity.onSearchClick();
        }
    }
}
