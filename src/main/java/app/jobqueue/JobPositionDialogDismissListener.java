/*
 * Sets JobPositionActivity.loadingDialog to null when a dialog it is attached to is dismissed, so
 * the field stops referring to a closed dialog.
 */
package app.jobqueue;

import android.content.DialogInterface;

import com.ralnotro.student.Activity.jobposition.JobPositionActivity;

public final class JobPositionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final JobPositionActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.loadingDialog = null;
    }

    public JobPositionDialogDismissListener(JobPositionActivity jobPositionActivity) {
        this.activity = jobPositionActivity;
    }
}
