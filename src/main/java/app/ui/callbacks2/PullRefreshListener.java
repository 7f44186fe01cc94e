package app.ui.callbacks2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** A pull-to-refresh listener of the refresh layout; the layout's callback arrives as onPullRefresh. */
public interface PullRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    void onPullRefresh(SmartRefreshLayout layout);

    @Override
    default void onLayoutReady(SmartRefreshLayout refreshLayout) {
        onPullRefresh(refreshLayout);
    }
}
