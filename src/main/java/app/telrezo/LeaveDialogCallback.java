/*
 * Handles a dialog button by dismissing the dialog, stopping publishing when the activity's
 * publishing flag is set, and then finishing the activity.
 */
package app.telrezo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class LeaveDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final BJNewLivingActivity activity;

    public LeaveDialogCallback(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        if (activity.publishing) {
            activity.stopPublishing();
        }
        activity.finish();
    }
}
