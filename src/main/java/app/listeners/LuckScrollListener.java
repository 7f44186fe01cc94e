/*
 * Scroll listener for the ranking list. On every scroll event in either direction it asks
 * LuckActivity to update the sticky view's visibility, and the deltas are not used.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.LuckActivity;

/** 排行榜滚动监听。 */
public final class LuckScrollListener extends RecyclerView.OnScrollListener {
    public final LuckActivity activity;

    public LuckScrollListener(LuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int INITIAL_PAGE_INDEX = LuckActivity.INITIAL_PAGE_INDEX;
        activity.updateStickyVisibility();
    }
}
