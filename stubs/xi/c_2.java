// Stand-in for SmartRefreshLayout 1.x's refresh listener under its short name, j = onRefresh (library not served).
package xi;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface c_2 extends OnRefreshListener {
    void j(SmartRefreshLayout layout);

    /** The layout asks for a refresh: handed to j. */
    @Override
    default void onLayoutReady(SmartRefreshLayout refreshLayout) {
        j(refreshLayout);
    }
}
