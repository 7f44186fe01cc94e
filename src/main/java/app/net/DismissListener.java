/*
 * Clears the owning DialogCallback's dialog field whenever the loading dialog is dismissed, so it
 * is not shown or dismissed again.
 */
package app.net;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogCallback owner;

    public DismissListener(final DialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface d) {
        this.owner.dialog = null;
    }
}
