/*
 * Abstract click-listener base that holds a tag and a last-click time starting at 0; subclasses
 * supply onClick.
 */
package app.dialog;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public final String tag;
    public long lastClickTime = 0;

    public ThrottledClickListener(String tag) {
        this.tag = tag;
    }
}
