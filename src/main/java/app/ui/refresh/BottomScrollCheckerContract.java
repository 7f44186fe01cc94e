/*
 * Adds a bottom-of-content test and a scroll-finished callback to ScrollChecker.
 */
package app.ui.refresh;

import android.view.View;

public interface BottomScrollCheckerContract extends ScrollChecker {
    boolean isAtBottom(View view);

    void onScrollFinished();
}
