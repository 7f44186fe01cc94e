/*
 * Clears the owning DialogCallback's dialog field when the loading dialog is cancelled, so later
 * show or dismiss calls skip it.
 */
package app.net;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallback owner;

    public CancelListener(final DialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        this.owner.dialog = null;
    }
}
