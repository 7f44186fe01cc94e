/*
 * Dismisses the CardingDownloadDialog it was built with whenever the view is clicked, for any type
 * value.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.dialog.CardingDownloadDialog;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.BJVideo.VideoPlayActivity;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CardingDownloadDialog dialog;

    @Override
    public final void onClick(View view) {
        int n = this.type;
        Dialog dialog = this.dialog;
        // Any nonzero type takes this early return; type 0 falls through below. Both paths end
        // with dismiss().
        if (n != 0) {
            int n2 = VideoPlayActivity.DEFAULT_CODE;
            dialog.dismiss();
            return;
        }
        int n3 = CourseDowloadActivity.DEFAULT_POSITION;
        dialog.dismiss();
    }

    /**
     * The constructor takes the dialog first and the type second.
     */
    public DownloadDialogClickListener(CardingDownloadDialog cardingDownloadDialog, int n) {
        this.type = n;
        this.dialog = cardingDownloadDialog;
    }
}
