/*
 * Callback contract receiving one Android KeyEvent per call.
 */
package sdk.zenleren;

import android.view.KeyEvent;

public interface KeyEventListener {
    public void onKey(KeyEvent keyEvent);
}
