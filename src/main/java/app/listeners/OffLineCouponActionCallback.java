package app.listeners;

import com.ralnotro.student.Activity.OffLineBuyCourseActivity;

import app.net.response.HttpResult;

/**
 * Answer to the coupon-action request of the offline buy screen: the coupon is shown again in the
 * coupon dialog, whose button is handled by CouponClickListener (type 1).
 */
public final class OffLineCouponActionCallback extends OffLineBuyCourseActivity.OffLineCouponCallback {

    public OffLineCouponActionCallback(OffLineBuyCourseActivity activity, OffLineBuyCourseActivity host) {
        super(activity);
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        boolean vip = activity.courseDetail != null && activity.courseDetail.getGoods() != null
                && activity.courseDetail.getGoods().isVip();
        CouponActionCallback.showCouponDialog(activity, this, response, 1, vip);
    }
}
