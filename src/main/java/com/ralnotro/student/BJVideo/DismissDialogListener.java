/*
 * Button callback for a MaterialDialog that dismisses the dialog it belongs to, whichever dialog
 * action was pressed.
 */
package com.ralnotro.student.BJVideo;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements MaterialDialog.SingleButtonCallback {

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
