/*
 * Adds a final bottom test that is true when the view cannot scroll further down.
 */
package app.ui.refresh;

import android.view.View;

public abstract class BottomScrollChecker extends TopScrollChecker implements
        BottomScrollCheckerContract {

    @Override
    public final boolean isAtBottom(View scrollView) {
        return !scrollView.canScrollVertically(1);
    }
}
