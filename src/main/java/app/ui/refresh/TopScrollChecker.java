package app.ui.refresh;

import android.view.View;

public abstract class TopScrollChecker implements ScrollChecker {

    @Override
    public final boolean isAtTop(View scrollView) {
        // Also true when the content fits without scrolling, so short lists count as at top.
        return !scrollView.canScrollVertically(-1);
    }
}
