/*
 * Receives the course-list response for LuckDetailActivity and opens the first course in it. On
 * both the error and success paths it first clears the activity's pendingReload flag and hides its
 * progress dialog. It then either shows a toast or passes the course to
 * LuckDetailActivity.openCourse.
 */
package app.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.modle.CourseListBean;

import app.net.response.HttpResult;
import util.LogUtil2;
import callback.JsonCallback;

public final class CourseListCallback2 extends JsonCallback {
    public final LuckDetailActivity activity;
    @Override
    public final void onError(HttpResult<String> result) {
        LogUtil2.logError(result.error);
        LuckDetailActivity activity = this.activity;
        // Cleared on the error path too, so the flag does not stay set after a failed request.
        activity.pendingReload = false;
        activity.dismissProgressDialog();
        activity.showToast("课程加载失败，请稍后重试");
    }
    @Override
    public final void onSuccess(HttpResult<String> result) {
        LuckDetailActivity activity = this.activity;
        activity.pendingReload = false;
        activity.dismissProgressDialog();
        try {
            CourseListBean body = new Gson().fromJson(result.data, CourseListBean.class);
            // Codes 200 and 0 both count as success. A null body or any other code throws into the
            // catch below, which shows the generic failure toast.
            if (body == null || (body.getCode() != 200 && body.getCode() != 0)) {
                throw new IllegalStateException(body == null ? "empty response" : body.getMsg());
            }
            // A successful but empty or missing list gets its own "course not found" toast and
            // opens nothing.
            if (body.getData() == null || body.getData().isEmpty()) {
                activity.showToast("课程不存在或已下架");
                return;
            }
            // Only the first entry is opened, and any later entries are ignored.
            LuckDetailActivity.openCourse(activity, body.getData().get(0));
        } catch (Exception ex) {
            ex.getMessage();
            activity.showToast("课程加载失败，请稍后重试");
        }
    }
    public CourseListCallback2(LuckDetailActivity activity) {
        this.activity = activity;
    }
}
