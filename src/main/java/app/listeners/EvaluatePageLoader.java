/*
 * Scroll helper for the evaluation list. A reset reloads from scratch through the activity's
 * initData, and reaching the bottom requests a comment page for the activity's course and
 * schedule.
 */
package app.listeners;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.EvaluateActivity;
import com.ralnotro.student.Activity.EvaluateResponseHandler;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui.refresh.BottomScrollChecker;

public final class EvaluatePageLoader extends BottomScrollChecker {
    public final EvaluateActivity activity;

    public EvaluatePageLoader(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void reset() {
        int i = EvaluateActivity.ZERO;
        this.activity.initData();
    }

    /**
     * Sends the activity's startPage unchanged as pageNum. Nothing here increments it, so repeated
     * calls request the same page until startPage changes on the activity.
     */
    @Override
    public final void onScrollFinished() {
        EvaluateActivity evaluateActivity = this.activity;
        int i = evaluateActivity.startPage;
        HttpParams httpParams = new HttpParams();
        boolean[] flags = new boolean[0];
        httpParams.put("courseId", evaluateActivity.courseId, flags);
        httpParams.put("scheduleId", evaluateActivity.scheduleId, flags);
        httpParams.put("pageNum", i, flags);
        // The reply goes to an EvaluateResponseHandler built with the activity.
        GetRequest getRequest = (GetRequest) ImageRequests.get("https://api.learning-app.example/api/celery/sheduleComment/pageList", httpParams).tag(evaluateActivity);
        getRequest.execute(new EvaluateResponseHandler(evaluateActivity, evaluateActivity));
    }
}
