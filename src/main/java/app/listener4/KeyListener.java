/*
 * A dialog key listener: kind 0 defers to Utils.f, and any other kind consumes only the back key
 * by returning true, so the dialog ignores back presses and receives every other key.
 */
package app.listener4;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.baijiayun.videoplayer.ui.utils.Utils;

public final class KeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface p1, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                return Utils.f(p1, keyCode, event);
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return true;
                return false;
        }
    }

    public KeyListener(int kind) {
        this.kind = kind;
    }
    public final int kind;
}
