/*
 * Handles the confirm button of the coupon dialog that CourseDetailCallback builds. It first
 * dismisses the dialog and then branches on the coupon's action type. Type 1 posts a GET for the
 * coupon action of the goods id, answered by a new CourseDetailCallback on the same activity.
 * Types 2 and 3 open the sub-course screen or the coupon course list, and any other type opens the
 * coupon screen. Each of those three navigation branches also finishes the tracked activities and
 * the course detail activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import apimodel.CouponActionResponse;
import app.dialog.PayToCouponDialog;
import app.viewmodel.ActivityStack;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CouponcourseListActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.netUrl.ImageRequests;

public final class CouponClickListener2 implements View.OnClickListener {
    public final CourseDetailCallback callback;
    public final PayToCouponDialog dialog;
    public final CouponActionResponse.CouponAction coupon;
    public final long goodsId;
    public final long couponId;

    /**
     * goodsId holds the coupon's action id, as CourseDetailCallback passes it. It is sent as
     * goodsId for type 1 and as goodsGroupId for type 2, while couponId is read only by type 3.
     */
    public CouponClickListener2(CourseDetailCallback callback, PayToCouponDialog dialog, CouponActionResponse.CouponAction coupon, long goodsId, long couponId) {
        this.callback = callback;
        this.dialog = dialog;
        this.coupon = coupon;
        this.goodsId = goodsId;
        this.couponId = couponId;
    }

    @Override
    public final void onClick(View view) {
        // The dismiss happens before the branch, so the dialog is closed on every path, including
        // type 1, which keeps the activity open.
        dialog.dismiss();
        CourseDetailsActivity activity = callback.activity;
        if (coupon.getActionType() == 1) {
            HttpParams params = new HttpParams();
            // Tagging the request with the activity ties it to that screen, so OkGo can cancel it
            // by that tag.
            params.put("goodsId", goodsId, new boolean[0]);
            ((GetRequest) ImageRequests.get("https://api.app.example/api/chili/goodsDetail/couponAction",
                    params).tag(activity)).execute(new CourseDetailCallback(activity, activity));
        } else if (coupon.getActionType() == 2) {
            Intent subIntent = new Intent(activity, SubCourseActivity.class);
            subIntent.putExtra("goodsGroupId", goodsId);
            activity.startActivity(subIntent);
            // The next screen is started before the tracked activities and this one are finished,
            // so navigation has a target when they close.
            ActivityStack.getInstance().finishTrackedActivities();
            activity.finish();
        } else if (coupon.getActionType() == 3) {
            Intent intent = new Intent(activity, CouponcourseListActivity.class);
            intent.putExtra("couponId", couponId);
            activity.startActivity(intent);
            ActivityStack.getInstance().finishTrackedActivities();
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, CouponActivity.class));
            ActivityStack.getInstance().finishTrackedActivities();
            activity.finish();
        }
    }
}
