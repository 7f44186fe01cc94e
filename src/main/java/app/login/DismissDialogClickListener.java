/*
 * Closes a dialog when its view is clicked and cancels the attached MergeCountDownTimer if one was
 * given; a null timer is allowed and simply skipped.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CountDownTimer timer;

    public DismissDialogClickListener(Dialog dialog, MergeCountDownTimer countDownTimer) {
        this.dialog = dialog;
        this.timer = countDownTimer;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
