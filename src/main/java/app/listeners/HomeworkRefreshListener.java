/*
 * Refresh-layout callback for the homework list: each time the layout reports ready, it calls the
 * activity's initData to load the list again.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.HomeworkListActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

/** Callback to reload the homework list on refresh. */
public final class HomeworkRefreshListener implements OnLayoutReadyListener {
    public final HomeworkListActivity activity;

    @Override
    public final void onLayoutReady(SmartRefreshLayout refreshLayout) {
        activity.initData();
    }

    public HomeworkRefreshListener(HomeworkListActivity activity) {
        this.activity = activity;
    }
}
