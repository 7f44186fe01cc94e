/*
 * Opens the invitation code dialog on the offline course purchase page. Its go and close buttons
 * each get a BuyCourseDialogClickListener with mode 1, the go button starts in state 0, and an
 * InviteCodeWatcher is attached to the code input before the dialog is shown.
 */
package app.listeners;

import android.view.View;

import app.dialog.InvitationCodeDialog;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;

public final class CoursePurchaseClickListener2 implements View.OnClickListener {
    public final OffLineBuyCourseActivity activity;

    // 公共构造函数
    public CoursePurchaseClickListener2(OffLineBuyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 创建对话框
        InvitationCodeDialog dialog = new InvitationCodeDialog(activity);

        // 设置监听器
        dialog.goView.setOnClickListener(new BuyCourseDialogClickListener(dialog, 1));
        dialog.closeView.setOnClickListener(new BuyCourseDialogClickListener(dialog, 1));
        dialog.setGoButtonState(0);

        // 设置输入监听
        InviteCodeWatcher watcher = new InviteCodeWatcher(activity, dialog);
        dialog.codeInput.addTextChangedListener(watcher);
        // 显示对话框
        dialog.show();

    }
}
