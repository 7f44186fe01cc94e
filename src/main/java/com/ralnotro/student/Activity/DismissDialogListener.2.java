package com.ralnotro.student.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Closes the dialog only; the activity stays open.
 */
public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    @Override
    public final void onClick(MaterialDialog singleButtonDialog, DialogAction which) {
        singleButtonDialog.dismiss();
    }
}
