/*
 * Positive-button handler for a confirmation dialog: on click it asks the detail activity to
 * download the file URL captured at construction, then closes the dialog.
 */
package app.listeners;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

/** Listener for the confirm dialog. */
public final class ConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
    public final PrepareMaterialDetailActivity activity;
    public final String fileUrl;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // The download is started before dismissing, so the dialog stays visible until
        // downloadFile returns.
        activity.downloadFile(this.fileUrl);
        dialog.dismiss();
    }

    public ConfirmDialogListener(PrepareMaterialDetailActivity activity, String fileUrl){
        this.activity = activity;
        this.fileUrl = fileUrl;
    }
}
