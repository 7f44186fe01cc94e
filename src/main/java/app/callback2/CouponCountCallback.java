/*
 * Parses a coupon-count response with Gson and, on code 200, caches the count under the
 * "couponCount" preference key. It then asks the user fragment's item adapter to redraw, so rows
 * bound from that preference show the new value; any other response changes nothing.
 */
package app.callback2;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.modle.CouponBean;

import callback.JsonCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;

/** 优惠券数量回调 */
public final class CouponCountCallback extends JsonCallback {
    public final UserFragment fragment;

    public CouponCountCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        CouponBean bean = new Gson().fromJson(result.data,
                CouponBean.class);
        if (bean != null && bean.getCode() == 200) {
            // A count of zero or less is stored as an empty string, so data 3 stores "3" and data
            // 0 stores nothing visible.
            String couponCount = "";
            if (bean.getData() > 0) {
                couponCount = String.valueOf(bean.getData());
            }
            PrefsStore.getInstance().putString("couponCount", couponCount);
            if (fragment.itemAdapter != null) {
                fragment.itemAdapter.notifyDataSetChanged();
            }
        }
    }
}
