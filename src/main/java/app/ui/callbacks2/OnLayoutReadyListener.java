/*
 * SmartRefreshLayout refresh listener that also receives a callback carrying the layout itself.
 */
package app.ui.callbacks2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLayoutReadyListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    void onLayoutReady(SmartRefreshLayout smartRefreshLayout);
}
