// Stand-in for SmartRefreshLayout 1.x RefreshContent: the wrapped content view of the layout.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

public abstract class RefreshContent {
    /** Whether the content is scrolled to its end (so a pull-up may load more). */
    public abstract boolean canScrollDown();

    public boolean canLoadMore() {
        return canScrollDown();
    }

    /** Scrolls the content by the spinner offset left when a refresh or load finishes; the
     *  listener follows the spinner animator (null: nothing to scroll). */
    public abstract ValueAnimator.AnimatorUpdateListener tryScroll(int offset);
}
