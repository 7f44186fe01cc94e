/*
 * Click handler that closes the dialog it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Dismisses the dialog on click. */
public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // Every action value, whether 0, 1 or anything else, leads to the same dismiss call, so
        // action only labels which dialog the caller built.
        switch (action) {
            case 0:
                // course details dialog
                this.dialog.dismiss();
                break;
            case 1:
                // offline course details dialog
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
