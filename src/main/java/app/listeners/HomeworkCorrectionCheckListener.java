/*
 * Mirrors a check box into HomeworkCorrectionActivity.excellent: 1 when checked, 0 when unchecked.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ralnotro.student.Activity.HomeworkCorrectionActivity;

public final class HomeworkCorrectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeworkCorrectionActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        HomeworkCorrectionActivity homeworkCorrectionActivity = this.activity;
        // Runs on every change of the checked state, including setChecked calls from code. The
        // flag is stored as an int.
        if (bl) {
            homeworkCorrectionActivity.excellent = 1;
        } else {
            homeworkCorrectionActivity.excellent = 0;
        }
    }

    public HomeworkCorrectionCheckListener(HomeworkCorrectionActivity homeworkCorrectionActivity) {
        this.activity = homeworkCorrectionActivity;
    }
}
