// Stand-in for PictureSelector 2.x RecyclerPreloadView: a list that asks its listener for the next
// page when scrolled near the end, while loading more is enabled.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPreloadView extends RecyclerView {
    private static final int BOTTOM_PRELOAD = 2;

    private boolean enabledLoadMore;
    private boolean inTheBottom;
    private Runnable loadMoreListener;

    public RecyclerPreloadView(Context context) {
        super(context);
    }

    public RecyclerPreloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnabledLoadMore(boolean enabled) {
        this.enabledLoadMore = enabled;
    }

    public boolean isEnabledLoadMore() {
        return enabledLoadMore;
    }

    /**
     * The preload listener is a plain Runnable in this stub; the library takes its own
     * preload-listener interface here.
     */
    public void setOnRecyclerViewPreloadListener(Runnable listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (loadMoreListener == null || !enabledLoadMore || getAdapter() == null) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last = -1;
        if (manager instanceof GridLayoutManager) {
            last = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        int count = getAdapter().getItemCount();
        if (last >= 0 && count - 1 - last <= BOTTOM_PRELOAD) {
            if (!inTheBottom) {
                inTheBottom = true;
                loadMoreListener.run();
            }
        } else {
            inTheBottom = false;
        }
    }
}
