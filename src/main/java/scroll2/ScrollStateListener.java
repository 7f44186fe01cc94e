/*
 * Listens for AppBarLayout offset changes and writes two flags on the ScrollBehavior. downEnabled
 * is true only when the bar is fully expanded (offset >= 0). upEnabled is true only when it is
 * fully collapsed (range + offset <= 0). For example, with a range of 200 and an offset of -200,
 * upEnabled is true and downEnabled is false. The field is typed as ScrollStateBase but is cast to
 * ScrollBehavior on each callback.
 */
package scroll2;

import app.ui.callbacks2.ScrollStateBase;
import com.google.android.material.appbar.AppBarLayout;
import scroll.ScrollBehavior;

public final class ScrollStateListener implements AppBarLayout.OnOffsetChangedListener {
    public final ScrollStateBase state;

    public ScrollStateListener(ScrollBehavior scrollBehavior) {
        this.state = scrollBehavior;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        boolean atTop = offset >= 0;
        boolean collapsed = appBarLayout.getTotalScrollRange() + offset <= 0;
        ScrollBehavior scrollBehavior = (ScrollBehavior) this.state;
        scrollBehavior.downEnabled = atTop;
        scrollBehavior.upEnabled = collapsed;
    }
}
