/*
 * Clears the shared AppFlags.dialogShowing flag whenever the dialog it is attached to is
 * dismissed, whether by a button, a back press or code.
 */
package app.dialog;

import android.content.DialogInterface;

import a5.AppFlags;

public final class OnDismissResetListener implements DialogInterface.OnDismissListener {
    public OnDismissResetListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AppFlags.dialogShowing = false;
    }
}
