// Stand-in for SmartRefreshLayout 1.x's load-more listener under its short name, f = onLoadMore (library not served).
package xi;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface b_2 extends OnLoadMoreListener {
    void f(ti.i_2 layout);

    /** The layout asks for the next page: handed to f. */
    @Override
    default void onLoadMore(SmartRefreshLayout refreshLayout) {
        f(refreshLayout);
    }
}
