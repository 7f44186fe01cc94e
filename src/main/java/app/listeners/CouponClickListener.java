/*
 * Runs the action of a coupon dialog button for a course purchase page. The type field picks the
 * page: 0 means the online page, whose activity comes from a BuyCourseActivity.BuyCouponCallback,
 * and any other value means the offline page, from an
 * OffLineBuyCourseActivity.OffLineCouponCallback. In both cases the dialog is dismissed first. The
 * coupon's action type then decides between re-requesting the coupon action for the goods and
 * opening the sub-course, coupon course list or coupon page while closing the purchase flow.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CouponcourseListActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.CouponActionResponse;
import app.dialog.PayToCouponDialog;
import app.model2.RefreshEvent;
import app.net.DialogCallback;
import app.viewmodel.ActivityStack;
import org.greenrobot.eventbus.EventBus;

/** Handles the coupon dialog action for online and offline course purchases. */
public final class CouponClickListener implements View.OnClickListener {
    /**
     * 0 selects the online branch and every other value the offline branch. The callback passed in
     * must match that branch, or the cast in onClick throws ClassCastException.
     */
    public final int type;
    public final DialogCallback callback;
    public final PayToCouponDialog dialog;
    public final CouponActionResponse.CouponAction coupon;
    public final long goodsId;
    public final long couponId;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {//线上课
                BuyCourseActivity.BuyCouponCallback buyCallback = (BuyCourseActivity.BuyCouponCallback) this.callback;
                this.dialog.dismiss();
                BuyCourseActivity activity = buyCallback.activity;
                // Action type 1 re-queries the coupon action for the same goodsId. The request is
                // tagged with the activity so it can be cancelled together with that page, and
                // CouponActionCallback handles the reply.
                if (this.coupon.getActionType() == 1) {
                    HttpParams params = new HttpParams();
                    params.put("goodsId", this.goodsId, new boolean[0]);
                    ((GetRequest) ImageRequests.get("https://api.courses.example/api/chili/goodsDetail/couponAction",
                            params).tag(activity)).execute(new CouponActionCallback(activity, activity));
                } else if (this.coupon.getActionType() == 2) {
                    // Action type 2 opens the sub-course page, passing goodsId as the goodsGroupId
                    // extra.
                    Intent intent = new Intent(activity, SubCourseActivity.class);
                    intent.putExtra("goodsGroupId", this.goodsId);
                    activity.startActivity(intent);
                    // After the next page starts, the tracked activities are finished and then
                    // this purchase page, so pressing back does not return to it.
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                } else if (this.coupon.getActionType() == 3) {
                    // Action type 3 opens the list of courses that the coupon couponId applies to.
                    Intent intent = new Intent(activity, CouponcourseListActivity.class);
                    intent.putExtra("couponId", this.couponId);
                    activity.startActivity(intent);
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, CouponActivity.class));
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                }
                break;
            }
            // Same steps as the online branch, using the offline activity and
            // OffLineCouponActionCallback. The one difference is the sticky RefreshEvent after
            // action type 2.
            default: {//线下课
                OffLineBuyCourseActivity.OffLineCouponCallback offCallback = (OffLineBuyCourseActivity.OffLineCouponCallback) this.callback;
                this.dialog.dismiss();
                OffLineBuyCourseActivity activity = offCallback.activity;
                if (this.coupon.getActionType() == 1) {
                    HttpParams params = new HttpParams();
                    params.put("goodsId", this.goodsId, new boolean[0]);
                    ((GetRequest) ImageRequests.get("https://api.courses.example/api/chili/goodsDetail/couponAction",
                            params).tag(activity)).execute(new OffLineCouponActionCallback(activity, activity));
                } else if (this.coupon.getActionType() == 2) {
                    Intent intent = new Intent(activity, SubCourseActivity.class);
                    intent.putExtra("goodsGroupId", this.goodsId);
                    activity.startActivity(intent);
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                    // Posted as sticky after the activities close, so a subscriber that registers
                    // later still receives the refresh.
                    EventBus.getDefault().postSticky(new RefreshEvent());
                } else if (this.coupon.getActionType() == 3) {
                    Intent intent = new Intent(activity, CouponcourseListActivity.class);
                    intent.putExtra("couponId", this.couponId);
                    activity.startActivity(intent);
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, CouponActivity.class));
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                }
                break;
            }
        }
    }


    public CouponClickListener(DialogCallback callback, PayToCouponDialog dialog, CouponActionResponse.CouponAction coupon,
            long goodsId, long couponId, int type) {
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
        this.coupon = coupon;
        this.goodsId = goodsId;
        this.couponId = couponId;
    }
}
