package app.ui2;

import android.view.View;

import app.dialog.ThrottledClickListener;

/**
 * A per-source click record kept by {@link ClickThrottle}; its click handler does nothing.
 */
public final class MethodClickRecord extends ThrottledClickListener {

    /**
     * The tag is the key ClickThrottle compares with equals.
     */
    public MethodClickRecord(String tag) { super(tag); }

    /**
     * Records exist only to hold throttle state, so this handler is never meant to act.
     */
    @Override
    public void onClick(View v) {
        // intentionally inert -- the record only holds the throttle state
    }
}
