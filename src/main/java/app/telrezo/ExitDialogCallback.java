/*
 * Handles a dialog button by dismissing the dialog and then finishing the BJNewLivingActivity,
 * with no other cleanup.
 */
package app.telrezo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ExitDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final BJNewLivingActivity activity;

    public ExitDialogCallback(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.finish();
    }
}
