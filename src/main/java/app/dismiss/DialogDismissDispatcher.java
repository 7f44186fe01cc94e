package app.dismiss;

import android.app.Dialog;
import android.view.View;

/** Cancel button of a prompt: closes the dialog (kind only tells the prompts apart). */
public final class DialogDismissDispatcher implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissDispatcher(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
