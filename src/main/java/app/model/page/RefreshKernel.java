/*
 * A control surface over a SmartRefreshLayout. Seven of its methods return a SmartRefreshLayout so
 * calls can be chained. getState, getLayout and getRefreshFooter return the current RefreshState,
 * a ViewGroup and the LoadMoreFooter.
 */
package app.model.page;

import android.view.ViewGroup;

import app.callbacks.CallbackDispatcher;
import app.ui.callbacks2.OnRefreshListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    SmartRefreshLayout setRefreshListener(OnRefreshListener listener);

    SmartRefreshLayout setFooterCreator(CallbackDispatcher dispatcher);

    SmartRefreshLayout finishLoadMore();

    SmartRefreshLayout finishLoadMoreWithNoData();

    SmartRefreshLayout finishRefresh();

    RefreshState getState();

    SmartRefreshLayout closeHeaderOrFooter();

    SmartRefreshLayout setRefreshEnabled(boolean enabled);

    /*获取Layout*/
    ViewGroup getLayout();

    LoadMoreFooter getRefreshFooter();
}
