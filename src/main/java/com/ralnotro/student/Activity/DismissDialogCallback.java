/*
 * Dialog button callback whose g dismisses the dialog it is given; ShowDialogClickListener assigns
 * an instance of it to the builder's w.
 */
package com.ralnotro.student.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogCallback implements MaterialDialog.e_2 {
    @Override
    public final void g(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
