/*
 * Click handler that requests the attachment info for one course schedule, using the schedule id
 * captured at construction, and passes the reply to a CourseFileCallback.
 */
package app.listeners;

import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.netUrl.ImageRequests;

public final class CourseAttachmentClickListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    /**
     * The schedule id is fixed per listener, so each attachment button needs its own instance.
     */
    public final long scheduleId;

    public CourseAttachmentClickListener(MyCourseActivity activity, long scheduleId) {
        this.activity = activity;
        this.scheduleId = scheduleId;
    }

    @Override
    public final void onClick(View view) {
        int defaultCode = MyCourseActivity.DEFAULT_CODE;
        MyCourseActivity activity = this.activity;
        activity.getClass();
        HttpParams httpParams = new HttpParams();
        boolean[] flags = new boolean[0];
        // The id is sent as the courseScheduleId request parameter.
        httpParams.put("courseScheduleId", this.scheduleId, flags);
        GetRequest getRequest = (GetRequest) ImageRequests.get("https://api.learning-app.example/api/celery/courseshechuleattachment/info", httpParams).tag(activity);
        getRequest.execute(new CourseFileCallback(activity, activity));
    }
}
