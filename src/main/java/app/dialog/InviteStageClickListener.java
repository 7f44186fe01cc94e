/*
 * Handles the confirm button of InviteStageDialog: stops its countdown, runs the caller's confirm
 * callback if one is set, then closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public final class InviteStageClickListener implements View.OnClickListener {
    public final InviteStageDialog dialog;

    @Override
    public void onClick(View view) {
        InviteStageDialog dialog = this.dialog;
        // 如果点击了确定按钮，取消倒计时器
        if (dialog.countDownTimer != null) {
            dialog.countDownTimer.cancel();
            // Nulling the timer after cancelling it means the dialog's own dismiss, which also
            // cancels it, finds nothing left to cancel.
            dialog.countDownTimer = null;
        }

        // 调用响应监听器的回调方法
        if (dialog.onConfirmClickListener != null) {
            dialog.onConfirmClickListener.onClick(view);

        }
        // 关闭对话框
        if (dialog.context instanceof Activity) {
            if (!((Activity) dialog.context).isFinishing() && !((Activity) dialog.context).isDestroyed()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public InviteStageClickListener(InviteStageDialog dialog) {
        this.dialog = dialog;
    }
}
