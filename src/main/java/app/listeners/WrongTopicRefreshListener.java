/*
 * Reloads the wrong-question topic results by calling the activity's initData whenever the
 * layout-ready callback fires.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.WrongQuestionSearchTopicResultActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

/** 错题专题结果页回调时重新加载数据 */
public final class WrongTopicRefreshListener implements OnLayoutReadyListener {
    public final WrongQuestionSearchTopicResultActivity activity;

    public WrongTopicRefreshListener(WrongQuestionSearchTopicResultActivity activity) { this.activity = activity; }

    @Override
    public void onLayoutReady(SmartRefreshLayout refreshLayout) {
        // The refresh layout passed in is not used; all the work is in the activity.
        activity.initData();
    }
}
