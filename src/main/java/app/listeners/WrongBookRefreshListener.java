/*
 * Reloads the wrong-question list when the refresh layout calls back, by setting the activity's
 * startPage to 2 and then calling initData.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.WrongQuestionBookListActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

/**
 * 错题集列表刷新监听器
 */
 public final class WrongBookRefreshListener implements OnLayoutReadyListener {
    public final WrongQuestionBookListActivity activity;

    @Override
    public final void onLayoutReady(SmartRefreshLayout refreshLayout) {
        WrongQuestionBookListActivity activity = this.activity;
        // Set before initData so that the call sees page 2.
        activity.startPage = 2;
        activity.initData();
    }

    public WrongBookRefreshListener(WrongQuestionBookListActivity activity) {
        this.activity = activity;
    }
}
