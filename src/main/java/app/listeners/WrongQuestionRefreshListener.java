/*
 * Reloads the wrong-question book by calling the activity's initData each time onLayoutReady fires
 * for the smart refresh layout.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.WrongQuestionBookActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

public final class WrongQuestionRefreshListener implements OnLayoutReadyListener {

    public final WrongQuestionBookActivity activity;

    public WrongQuestionRefreshListener(WrongQuestionBookActivity wrongQuestionBookActivity) {
        this.activity = wrongQuestionBookActivity;
    }

    @Override // app.ui.callbacks2.OnLayoutReadyListener
    public final void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        activity.initData();
    }
}
