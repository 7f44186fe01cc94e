// Stand-in for BaseRecyclerViewAdapterHelper 2.x LoadMoreView (the footer row that shows loading/fail/end).
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    /** Makes the row's view; the three state views carry the ids returned below. */
    public abstract View createView(ViewGroup parent);

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public void convert(BaseViewHolder holder) {
        View loading = holder.getView(getLoadingViewId());
        View fail = holder.getView(getLoadFailViewId());
        View end = holder.getView(getLoadEndViewId());
        if (loading != null) loading.setVisibility(mLoadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        if (fail != null) fail.setVisibility(mLoadMoreStatus == STATUS_FAIL ? View.VISIBLE : View.GONE);
        // FlycoTabLayout-era BaseRecyclerViewAdapterHelper shows the end view for STATUS_END
        // whatever the gone flag and drops the footer in the adapter instead; this stub keeps the
        // end view hidden once setLoadMoreEndGone(true) is set.
        if (end != null) end.setVisibility(mLoadMoreStatus == STATUS_END && !mLoadMoreEndGone ? View.VISIBLE : View.GONE);
    }
}
