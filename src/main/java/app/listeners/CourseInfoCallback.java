/*
 * Handles the reply to a course-info request. The string body is parsed into a course bean, and
 * the matching detail screen is opened for its courseId. The tracked activities and the current
 * screen are then closed. On a null reply, a failed parse or a non-200 code, it only shows a toast
 * and the screen stays open.
 */
package app.listeners;

import android.content.Intent;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.modle.NewCouponCourseBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.viewmodel.ActivityStack;

public final class CourseInfoCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    /**
     * The first argument is the screen that receives the result. The second goes to the
     * DialogCallback parent, so callers may pass the same activity twice.
     */
    public CourseInfoCallback(CourseDetailsActivity activity, CourseDetailsActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> data) {
        CourseDetailsActivity a = activity;
        // Drops the reply once the screen is finishing or destroyed, so no toast or new page is
        // started from a closing activity.
        if (a.isFinishing() || a.isDestroyed()) return;
        if (data == null) {
            a.showToast("信息加载失败，请稍后重试");
            return;
        }
        NewCouponCourseBean dataBean = CommonUtils.parseJsonToObject(NewCouponCourseBean.class, data.data);
        if (dataBean == null) {
            a.showToast("信息加载失败，请稍后重试");
            return;
        }
        if (dataBean.getCode() == 200 && dataBean.getData() != null) {
            long courseId = dataBean.getData().getCourseId();
            // courseType 1 opens the online course page. Every other value, including 0, opens the
            // offline page with the same courseId extra.
            if (dataBean.getData().getCourseType() == 1) {
                Intent intent = new Intent(a, CourseDetailsActivity.class);
                intent.putExtra("courseId", courseId);
                a.startActivity(intent);
            } else {
                Intent intent = new Intent(a, OffLineCourseDetailsActivity.class);
                intent.putExtra("courseId", courseId);
                a.startActivity(intent);
            }
            // The new page is started before the tracked activities and this screen are closed.
            ActivityStack.getInstance().finishTrackedActivities();
            a.finish();
        } else {
            // Shows the server's message whenever the code is not 200 or the data part is missing.
            a.showToast(dataBean.getMsg());
        }
    }
}
