/*
 * Click listener for the merge dialog that dismisses it and cancels the MergeCountdownTimer passed
 * in. A null timer is skipped.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

public final class DismissCountdownListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CountDownTimer timer;

    public DismissCountdownListener(Dialog dialog, MergeCountdownTimer timer) {
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (timer != null) timer.cancel();
    }
}
