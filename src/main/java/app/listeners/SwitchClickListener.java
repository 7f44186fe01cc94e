package app.listeners;

import android.view.View;

/**
 * A listener that takes the click and does nothing with it: it replaces a button's earlier
 * handler once the action is done (kind 0), or keeps taps on a background from reaching the
 * views below (kind 1).
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;

    public SwitchClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
