/*
 * Click handler that first passes a fixed text to ClipboardUtils.copyText, then routes by the
 * coupons it holds. More than one coupon opens the coupon list and closes this screen. A single
 * coupon with action type 1 asks the server about its goods, and action type 2 opens the
 * course-group screen and closes this one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.MidFestivalActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.modle.NewByCodeBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

import app.ui2.ClipboardUtils;

/**
 * 兑换优惠券点击监听器
 */

public final class MidFestivalCouponClickListener implements View.OnClickListener {

    public final MidFestivalActivity activity;
    /**
     * Must hold at least one coupon, because the single-coupon branch reads index 0; an empty list
     * throws IndexOutOfBoundsException.
     */
    public final List<NewByCodeBean.DataBean.CouponsBean> coupons;

    public MidFestivalCouponClickListener(MidFestivalActivity activity,
                                          List<NewByCodeBean.DataBean.CouponsBean> coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    @Override
    public void onClick(View view) {
        final MidFestivalActivity activity = this.activity;
        ClipboardUtils.copyText(activity, "");
        List<NewByCodeBean.DataBean.CouponsBean> coupons = this.coupons;
        if (coupons.size() > 1) {
            Intent intent = new Intent(activity, CouponActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Action types other than 1 and 2 do nothing after the clipboard call.
            int actionType = coupons.get(0).getActionType();
            if (actionType == 1) {
                long goodsId = coupons.get(0).getActionId();
                HttpParams httpParams = new HttpParams();
                boolean[] flags = new boolean[0];
                httpParams.put("goodsId", goodsId, flags);
                // Type 1 sends the coupon's action id as goodsId and leaves the next step to
                // MidFestivalCouponCallback; this screen is not finished here.
                GetRequest getRequest = (GetRequest) ImageRequests.get("https://api.learning-app.example/api/chili/goodsDetail/couponAction", httpParams).tag(activity);
                getRequest.execute(new MidFestivalCouponCallback(activity, activity));
            } else if (actionType == 2) {
                long courseGroupId = coupons.get(0).getActionId();
                Intent intent2 = new Intent(activity, SubCourseActivity.class);
                // Type 2 passes the same action id as the goodsGroupId extra.
                intent2.putExtra("goodsGroupId", courseGroupId);
                activity.startActivity(intent2);
                activity.finish();
            }
        }
    }
}
