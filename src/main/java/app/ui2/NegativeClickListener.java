package app.ui2;

import android.content.DialogInterface;

import app.callback.DialogCallback;

/**
 * Forwards its button (AppUtils puts it on the confirm button) to callback.onConfirm; with a null
 * callback the click does nothing.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {

    public final DialogCallback callback;

    public NegativeClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm(dialog);
        }
    }
}
