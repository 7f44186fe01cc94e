package app.ui2;

import android.content.DialogInterface;

import app.callback.DialogCallback;

/**
 * Forwards its button (AppUtils puts it on the cancel button) to callback.onCancel; with a null
 * callback the click does nothing.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {

    public final DialogCallback callback;

    public PositiveClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onCancel(dialog);
        }
    }
}
