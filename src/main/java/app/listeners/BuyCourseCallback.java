/*
 * Handles the course-info response for BuyCourseActivity. It first drops the result if the
 * activity is finishing or destroyed. It then parses the JSON payload into a NewCouponCourseBean
 * and shows the same toast for a null response or a failed parse, or the server message for a
 * non-200 code or missing data. On success it opens one of two detail screens, chosen by the
 * course type and passed the course id, then finishes the tracked activities and the buying
 * activity.
 */
package app.listeners;

import com.ralnotro.student.Activity.BuyCourseActivity;

import app.net.response.HttpResult;

// 课程信息接口回调
public final class BuyCourseCallback extends app.net.DialogCallback {

    public final com.ralnotro.student.Activity.BuyCourseActivity activity;

    /**
     * activity receives every UI call, while scopeHost goes only to the DialogCallback superclass.
     */
    public BuyCourseCallback(BuyCourseActivity activity, BuyCourseActivity scopeHost) {
        super(scopeHost);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        // Returning here keeps a screen that is going away from showing toasts or starting new
        // activities.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response == null) {
            activity.showToast("信息加载失败，请稍后重试");
            return;
        }
        String data = response.data;
        com.ralnotro.student.modle.NewCouponCourseBean bean = app.ui2.CommonUtils.parseJsonToObject(com.ralnotro.student.modle.NewCouponCourseBean.class, data);
        if (bean == null) {
            activity.showToast("信息加载失败，请稍后重试");
            return;
        }
        if (bean.getCode() != 200 || bean.getData() == null) {
            activity.showToast(bean.getMsg());
            return;
        }
        long realId = bean.getData().getCourseId();
        // Only type 1 opens CourseDetailsActivity; any other value, for example 2, takes the
        // OffLineCourseDetailsActivity branch.
        boolean online = bean.getData().getType() == 1;
        if (online) {
            android.content.Intent intent = new android.content.Intent(activity, com.ralnotro.student.Activity.CourseDetailsActivity.class);
            intent.putExtra("courseId", realId);
            activity.startActivity(intent);
        } else {
            // 线下课程
            android.content.Intent intent = new android.content.Intent(activity, com.ralnotro.student.Activity.OffLineCourseDetailsActivity.class);
            intent.putExtra("courseId", realId);
            activity.startActivity(intent);
        }
        // The new detail screen is started before the tracked activities and this activity are
        // finished.
        app.viewmodel.ActivityStack.getInstance().finishTrackedActivities();
        activity.finish();
    }
}
