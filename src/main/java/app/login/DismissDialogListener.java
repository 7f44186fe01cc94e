/*
 * Button callback that only dismisses the dialog it belongs to. It holds no state, so any instance
 * works for any dialog.
 */
package app.login;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 通用弹窗关闭监听器
 */
public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    
    public DismissDialogListener() {
    }
    
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
