package app.callback2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Fragment.CorrectionWaitFragment;

import app.ui.callbacks2.OnLayoutReadyListener;

/**
 * 纠错刷新监听器
 * <p>
 * 设置排序类型并重新加载数据。
 * </p>
 */
public final class CorrectionRefreshListener implements OnLayoutReadyListener {
    /** 纠错等待Fragment引用 */
    public final CorrectionWaitFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment 纠错等待Fragment
     */
    public CorrectionRefreshListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新回调
     * <p>
     * 设置排序类型并加载数据。
     * </p>
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onLayoutReady(SmartRefreshLayout refreshLayout) {
        // Every refresh sets initialSortType to 2 before reloading, so a refresh always starts
        // from that sort.
        fragment.initialSortType = 2;
        fragment.initData();
    }
}
