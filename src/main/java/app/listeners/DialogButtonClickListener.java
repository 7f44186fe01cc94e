/*
 * Click handler for the buttons of a CardingDownloadDialog; each click dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.CourseDowloadActivity;

import app.dialog.CardingDownloadDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch, but mode 0 and every other value only dismiss.
     */
    public final int mode;
    public final CardingDownloadDialog dialog;

    public DialogButtonClickListener(CardingDownloadDialog cardingDownloadDialog, int mode) {
        this.mode = mode;
        this.dialog = cardingDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches end in dismiss, so one class serves every button whatever its mode.
        switch (this.mode) {
            case 0:
                int defaultPosition = CourseDowloadActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                break;
            default:
                int defaultFlag = CardingDownloadDialog.DEFAULT_MODE;
                this.dialog.dismiss();
                break;
        }
    }
}
