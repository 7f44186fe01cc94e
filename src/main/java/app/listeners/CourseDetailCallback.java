/*
 * Handles the response to a coupon-action request on the course detail screen. After checking that
 * the activity is still alive, it parses the raw string body into a CouponActionResponse. On code
 * 200 with data, it builds a PayToCouponDialog with the value, the name and a start-end date
 * range, and wires its confirm button to CouponClickListener2. It also shows or hides a VIP image
 * based on the activity's loaded goods. A null result or an unparsable body shows a fixed failure
 * toast, and any other code shows the server message.
 */
package app.listeners;

import android.view.WindowManager;

import app.dialog.PayToCouponDialog;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.util.TextConcat;

import apimodel.CouponActionResponse;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.modle.NewCourseDetailBean;

public final class CourseDetailCallback extends DialogCallback {
    public final CourseDetailsActivity activity;

    /**
     * The first activity is kept for the handler and the second goes to DialogCallback as its
     * context. CouponClickListener2 passes the same activity for both.
     */
    public CourseDetailCallback(CourseDetailsActivity activity, CourseDetailsActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        CourseDetailsActivity activity = this.activity;
        // A finishing or destroyed activity gets no toast and no dialog, so the response is
        // dropped.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (result == null) {
                activity.showToast("信息加载失败，请稍后重试");
                return;
            }
            CouponActionResponse response = CommonUtils.parseJsonToObject(CouponActionResponse.class, result.data);
            if (response == null) {
                activity.showToast("信息加载失败，请稍后重试");
                return;
            }
            if (response.getCode() == 200) {
                // Code 200 with null data ends here with no toast and no dialog.
                if (response.getData() != null) {
                    CouponActionResponse.CouponAction coupon = response.getData();
                    long goodsId = coupon.getActionId();
                    long couponId = coupon.getCouponId();
                    String time = TextConcat.concat(DateFormatter.getInstance().formatDate(coupon.getStartTime()), "-",
                            DateFormatter.getInstance().formatDate(coupon.getEndTime()));
                    PayToCouponDialog dialog = new PayToCouponDialog(activity);
                    dialog.setInfo(coupon.getValue(), coupon.getName(), time);
                    // The listener receives this callback so it can reach the same activity after
                    // the dialog closes.
                    dialog.okView.setOnClickListener(new CouponClickListener2(this, dialog, coupon, goodsId, couponId));
                    NewCourseDetailBean.DataBean.GoodsBean bean = activity.goods;
                    if (bean != null) {
                        boolean isVip = bean.isVip();
                        // The values 0 and 8 are View.VISIBLE and View.GONE. If goods is not
                        // loaded yet, the image keeps the visibility the dialog gave it.
                        dialog.studentImageView.setVisibility(isVip ? 0 : 8);
                    }
                    // Showing a dialog whose window token is gone throws BadTokenException. That
                    // exception and IllegalArgumentException are swallowed, so the handler does
                    // not crash.
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException | IllegalArgumentException ignore) {
                    }
                }
            } else {
                activity.showToast(response.getMsg());
            }
        }
    }
}
