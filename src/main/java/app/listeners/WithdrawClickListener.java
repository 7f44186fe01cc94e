/*
 * Requests a scholarship withdrawal when the button is tapped, but only while the activity's
 * isBound flag is true; otherwise it shows a toast asking for binding first. The GET carries
 * courseId and scholarshipActivityId, is tagged with the activity, and hands its reply to
 * WithdrawCallback.
 */
package app.listeners;

import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.PutforwardActivity;
import com.ralnotro.student.netUrl.ImageRequests;

public final class WithdrawClickListener implements View.OnClickListener {
    public final PutforwardActivity activity;

    public WithdrawClickListener(PutforwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PutforwardActivity activity = this.activity;
        if (activity.isBound) {
            HttpParams params = new HttpParams();
            // Both parameters are read from the activity at tap time, so the current values are
            // sent.
            params.put("courseId", activity.courseId, new boolean[0]);
            params.put("scholarshipActivityId", activity.scholarshipActivityId, new boolean[0]);
            ((GetRequest) ImageRequests.get("https://api.course-platform.example/api/celery/scholarship/withdraw", params).tag(activity)).execute(new WithdrawCallback(activity, activity));
            return;
        }
        activity.showToast("请先绑定微信号");
    }
}
