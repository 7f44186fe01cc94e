/*
 * Click handler for an InviteStageDialog that stops the dialog's countdown, forwards the click to
 * its audio click listener, and then closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

public final class DismissOnClickListener implements android.view.View.OnClickListener {
    public final InviteStageDialog dialog;

    public DismissOnClickListener(InviteStageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InviteStageDialog d = dialog;
        CountDownTimer timer = d.countDownTimer;
        if (timer != null) {
            // The timer is cancelled and cleared first, so no later tick acts on a dialog that is
            // closing.
            timer.cancel();
            d.countDownTimer = null;
        }
        View.OnClickListener listener = d.onAudioClickListener;
        if (listener != null) {
            listener.onClick(v);
        }
        Context ctx = d.context;
        // The dialog is dismissed only when its context is a live Activity and it is showing,
        // which avoids the window error Android raises for a dialog whose activity is gone. With a
        // non-Activity context the dialog stays open.
        if (ctx instanceof Activity
                && !((Activity) ctx).isFinishing()
                && !((Activity) ctx).isDestroyed()
                && d.isShowing()) {
            d.dismiss();
        }
    }
}
