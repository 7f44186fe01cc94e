/*
 * Closes the dialog it is attached to; RegisterActivity sets it as one of the forget-password
 * dialog's button callbacks.
 */
package com.ralnotro.student.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissListener implements MaterialDialog.SingleButtonCallback {
    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
