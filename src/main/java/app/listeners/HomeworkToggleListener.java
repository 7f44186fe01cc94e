/*
 * Sends the homework review on click: in edit mode the existing review is updated, otherwise a new
 * one is submitted, and both calls pass false.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.HomeworkCorrectionActivity;

public final class HomeworkToggleListener implements View.OnClickListener {

    public final HomeworkCorrectionActivity activity;

    public HomeworkToggleListener(HomeworkCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeworkCorrectionActivity activity = this.activity;
        if (activity.isEditMode) {
            HomeworkCorrectionActivity.updateReview(activity, false);
        } else {
            HomeworkCorrectionActivity.submitReview(activity, false);
        }
    }
}
