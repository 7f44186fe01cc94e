/*
 * Click handler that dismisses a dialog and, when a timer was given, cancels it so no further
 * countdown ticks or finish styling happen.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

/**
 * 取消
 */
public final class DialogDismissListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final CountDownTimer timer;

    public DialogDismissListener2(Dialog dialog, AckCountdownTimer timer) {
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }
}
