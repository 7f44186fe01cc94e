package app.ui.refresh;

import android.view.View;

/**
 * Base check for whether a view can still scroll upward.
 */
public interface ScrollChecker {
    boolean isAtTop(View view);

    void reset();
}
