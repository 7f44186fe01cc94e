package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes KEYCODE_BACK (returns true) and lets every other key through (returns false).
 */
public final class CancelKeyListener implements DialogInterface.OnKeyListener {

    public CancelKeyListener() { }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog's own back handling never runs;
        // other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
