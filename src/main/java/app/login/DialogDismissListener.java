/*
 * Click listener that closes a dialog and cancels its countdown timer. Cancelling keeps the
 * timer's onFinish from restyling a button in a dialog that is already gone.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

/**
 * 弹窗关闭监听器（用于倒计时按钮）
 */
public final class DialogDismissListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final CountDownTimer timer;
    
    public DialogDismissListener(Dialog dialog, CountdownButtonTimer timer) {
        this.dialog = dialog;
        this.timer = timer;
    }
    
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // A null timer is allowed; then only the dialog is dismissed.
        if (timer != null) timer.cancel();
    }
}
