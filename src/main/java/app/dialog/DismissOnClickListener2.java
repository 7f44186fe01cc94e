/*
 * Handles a click that closes an InviteStageDialog: it stops and drops the dialog's countdown
 * timer, passes the same click on to the dialog's onVideoClickListener when one is set, then
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class DismissOnClickListener2 implements View.OnClickListener {
    public final InviteStageDialog dialog;

    public DismissOnClickListener2(final InviteStageDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final InviteStageDialog dialog = this.dialog;
        // The timer is set to null after cancel, so a later click skips this step.
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
            dialog.countDownTimer = null;
        }
        if (dialog.onVideoClickListener != null) {
            dialog.onVideoClickListener.onClick(view);
        }
        final Context context = dialog.context;
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Dismiss runs only for an Activity that is neither finishing nor destroyed, and only
            // while the dialog is showing; any other context leaves the dialog open.
            if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
