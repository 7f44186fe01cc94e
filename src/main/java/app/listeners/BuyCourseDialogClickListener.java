/*
 * Dismisses the InvitationCodeDialog it was built with whenever the view is clicked, for any type
 * value.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.dialog.InvitationCodeDialog;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;

public final class BuyCourseDialogClickListener implements View.OnClickListener {
    public final int type;
    public final InvitationCodeDialog dialog;

    @Override
    public final void onClick(View view) {
        int n = this.type;
        Dialog dialog = this.dialog;
        // Any nonzero type takes this early return; type 0 falls through below. Both paths end
        // with dismiss().
        if (n != 0) {
            int n2 = OffLineBuyCourseActivity.DEFAULT_FLAG;
            dialog.dismiss();
            return;
        }
        int n3 = BuyCourseActivity.DEFAULT_VALUE;
        dialog.dismiss();
    }

    /**
     * The constructor takes the dialog first and the type second.
     */
    public BuyCourseDialogClickListener(InvitationCodeDialog invitationCodeDialog, int n) {
        this.type = n;
        this.dialog = invitationCodeDialog;
    }
}
