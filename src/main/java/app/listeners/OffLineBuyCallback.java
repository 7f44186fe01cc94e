/*
 * Handles the offline purchase reply by finding the course it maps to and opening the online or
 * offline course-details screen. It then finishes every tracked activity and this one, and posts a
 * sticky refresh event. A null reply, a failed parse, a non-200 code or missing data shows a toast
 * instead.
 */
package app.listeners;

import android.content.Intent;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.modle.NewCouponCourseBean;

import app.model2.RefreshEvent;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.viewmodel.ActivityStack;
import org.greenrobot.eventbus.EventBus;

public final class OffLineBuyCallback extends DialogCallback {
    public final OffLineBuyCourseActivity activity;

    public OffLineBuyCallback(OffLineBuyCourseActivity activity, OffLineBuyCourseActivity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        OffLineBuyCourseActivity activity = this.activity;
        // A reply that arrives after the screen is finishing or destroyed is dropped, so no toast
        // or navigation starts from a closing activity.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (httpResult == null) {
                activity.showToast("信息加载失败，请稍后重试");
                return;
            }
            // A null parse result gets the same generic toast as a null reply.
            NewCouponCourseBean newCouponCourseBean = CommonUtils.parseJsonToObject(NewCouponCourseBean.class, httpResult.data);
            if (newCouponCourseBean == null) {
                activity.showToast("信息加载失败，请稍后重试");
            } else if (newCouponCourseBean.getCode() != 200 || newCouponCourseBean.getData() == null) {
                activity.showToast(newCouponCourseBean.getMsg());
            } else {
                long courseId = newCouponCourseBean.getData().getCourseId();
                // Only type 1 opens CourseDetailsActivity; any other value opens
                // OffLineCourseDetailsActivity. Both receive the same courseId extra.
                boolean isOnline = newCouponCourseBean.getData().getType() == 1;
                if (isOnline) {
                    final Intent intent = new Intent(activity, CourseDetailsActivity.class);
                    intent.putExtra("courseId", courseId);
                    activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(activity, OffLineCourseDetailsActivity.class);
                    intent2.putExtra("courseId", courseId);
                    activity.startActivity(intent2);
                }
                // The next screen is started before the tracked activities and this one are
                // finished, so there is a screen to land on.
                ActivityStack.getInstance().finishTrackedActivities();
                activity.finish();
                // A sticky post keeps the RefreshEvent for subscribers that register after this
                // call.
                EventBus.getDefault().postSticky(new RefreshEvent());
            }
        }
    }
}
