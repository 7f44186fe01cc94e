/*
 * Implements two dialog callback interfaces; both of its methods, g and onClick, only dismiss the
 * dialog they are passed.
 */
package com.ralnotro.student.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements MaterialDialog.e_2, MaterialDialog.SingleButtonCallback {

    @Override
    public final void g(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    @Override
    public final void onClick(MaterialDialog singleButtonDialog, DialogAction which) {
        singleButtonDialog.dismiss();
    }
}
