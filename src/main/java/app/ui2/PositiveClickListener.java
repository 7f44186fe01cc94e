package app.ui2;

import android.content.DialogInterface;

import app.net.DialogCallback;

/**
 * Forwards the positive button to callback.onPositive; with a null callback the click does
 * nothing.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {

    public final DialogCallback callback;

    public PositiveClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onPositive(dialog);
        }
    }
}
