package app.listeners;

import android.view.View;
import android.view.WindowManager;

import com.ralnotro.student.Activity.BuyCourseActivity;

import apimodel.CouponActionResponse;
import app.dialog.PayToCouponDialog;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import text.StringUtils2;

/**
 * Answer to the coupon-action request of the online buy screen: the coupon is shown in the coupon
 * dialog, whose button is handled by CouponClickListener (type 0).
 */
public final class CouponActionCallback extends BuyCourseActivity.BuyCouponCallback {

    public CouponActionCallback(BuyCourseActivity activity, BuyCourseActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        showCouponDialog(activity, this, response, 0, false);
    }

    /**
     * Parses a coupon-action answer and shows its coupon dialog on the given screen. type is
     * CouponClickListener's (0 online, other offline); vip shows the students-only badge.
     */
    public static void showCouponDialog(BaseActivity2 activity, DialogCallback callback, HttpResult<String> response,
                                        int type, boolean vip) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        CouponActionResponse cr = response == null ? null
                : CommonUtils.parseJsonToObject(CouponActionResponse.class, response.data);
        if (cr == null) {
            activity.showToast("信息加载失败，请稍后重试");
            return;
        }
        if (cr.getCode() != 200) {
            activity.showToast(cr.getMsg());
            return;
        }
        CouponActionResponse.CouponAction data = cr.getData();
        if (data == null) {
            return;
        }
        String time = StringUtils2.joinWithSeparator(
                DateFormatter.getInstance().format(data.getStartTime()), "-",
                DateFormatter.getInstance().format(data.getEndTime()));
        PayToCouponDialog dialog = new PayToCouponDialog(activity);
        dialog.setInfo(data.getValue(), data.getName(), time);
        dialog.okView.setOnClickListener(new CouponClickListener(callback, dialog, data, data.getActionId(), data.getCouponId(), type));
        dialog.studentImageView.setVisibility(vip ? View.VISIBLE : View.GONE);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException | IllegalArgumentException ignored) {
            // The window may be gone by the time the answer arrives.
        }
    }
}
