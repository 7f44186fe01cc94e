/*
 * Clears BuyCourseActivity's currentDialog reference when the ExitDialog this listener watches is
 * dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import app.dialog.ExitDialog;
import com.ralnotro.student.Activity.BuyCourseActivity;

public final class BuyCourseDismissListener implements DialogInterface.OnDismissListener {
    public final BuyCourseActivity activity;
    public final ExitDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BuyCourseActivity buyCourseActivity = this.activity;
        // Compares references. If another dialog has replaced this one as currentDialog, that
        // newer reference is kept.
        if (buyCourseActivity.currentDialog == this.dialog) {
            buyCourseActivity.currentDialog = null;
        }
    }

    public BuyCourseDismissListener(BuyCourseActivity buyCourseActivity, ExitDialog exitDialog) {
        this.activity = buyCourseActivity;
        this.dialog = exitDialog;
    }
}
