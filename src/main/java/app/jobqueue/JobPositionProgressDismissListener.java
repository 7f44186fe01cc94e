/*
 * Sets JobPositionActivity.progressDialog3 to null on dismiss; if attached to that dialog, it also
 * runs when JobPositionQueueCallback dismisses it after a successful registration.
 */
package app.jobqueue;

import android.content.DialogInterface;

import com.ralnotro.student.Activity.jobposition.JobPositionActivity;

public final class JobPositionProgressDismissListener implements DialogInterface.OnDismissListener {
    public final JobPositionActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.progressDialog3 = null;
    }

    public JobPositionProgressDismissListener(JobPositionActivity jobPositionActivity) {
        this.activity = jobPositionActivity;
    }
}
