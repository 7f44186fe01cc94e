/*
 * Sets MyJobQueueActivity.dialog to null when a dialog it is attached to is dismissed, so the
 * field stops referring to a closed dialog.
 */
package app.jobqueue;

import android.content.DialogInterface;

import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;

public final class MyJobQueueDismissListener implements DialogInterface.OnDismissListener {
    public final MyJobQueueActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.dialog = null;
    }

    public MyJobQueueDismissListener(MyJobQueueActivity myJobQueueActivity) {
        this.activity = myJobQueueActivity;
    }
}
