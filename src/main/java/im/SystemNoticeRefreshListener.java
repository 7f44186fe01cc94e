/*
 * Once the refresh layout reports that it is ready, this listener asks the system notice activity
 * to load its data through initData.
 */
package im;

import app.ui.callbacks2.OnLayoutReadyListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.txIM.SystemNoticeActivity;

public final class SystemNoticeRefreshListener implements OnLayoutReadyListener {
    public final SystemNoticeActivity activity;

    public SystemNoticeRefreshListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        activity.initData();
    }
}
