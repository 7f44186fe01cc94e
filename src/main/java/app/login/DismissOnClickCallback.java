/*
 * MaterialDialogs button callback that does nothing but dismiss the dialog it was clicked in.
 */
package app.login;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissOnClickCallback implements MaterialDialog.SingleButtonCallback {

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

}
