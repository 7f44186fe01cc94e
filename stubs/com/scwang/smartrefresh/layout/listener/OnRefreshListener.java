// Stand-in for SmartRefreshLayout 1.x refresh / load-more listener (called with the layout).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onLayoutReady(SmartRefreshLayout refreshLayout);
}
