/*
 * A Runnable that fetches one page of course evaluations. It sends the activity's courseId and
 * pageNum as GET parameters and hands the reply to CourseEvaluateCallback.
 */
package app.listeners;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.CourseEvaluateCallback;
import com.ralnotro.student.Activity.CourseStudentEvaluateActivity;
import com.ralnotro.student.netUrl.ImageRequests;

/** 评课列表加载。 */
public final class EvaluateListLoader implements Runnable {
    public final CourseStudentEvaluateActivity activity;

    public EvaluateListLoader(CourseStudentEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // pageNum is read when run executes, so callers must set it before posting. It is sent as
        // a string.
        int pageNum = activity.pageNum;
        HttpParams params = new HttpParams();
        params.put("courseId", activity.courseId, new boolean[0]);
        params.put("pageNum", pageNum + "", new boolean[0]);
        // The request is tagged with the activity, so it can be cancelled by that tag.
        ImageRequests.get("https://api.campus.example/api/celery/sheduleComment/list", params)
                .tag(activity)
                .execute(new CourseEvaluateCallback(activity));
    }
}
