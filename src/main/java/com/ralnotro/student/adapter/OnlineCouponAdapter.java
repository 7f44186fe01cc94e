/*
 * Binds coupon rows: background by coupon type, an optional explanation area, apply button
 * colours, the value with trailing zeros removed, the validity range, a status marker and the
 * minimum spend text. Markers follow a fixed precedence: a used coupon shows the used stamp, an
 * unused expired one shows the expired stamp, and otherwise a new one shows the new marker. Used
 * and expired coupons hide the apply button.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCouponBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.adapter.ClickDispatcher;
import app.ui2.DateFormatter;
import app.ui.holder.CouponViewHolder;
import text.StringUtils2;

public class OnlineCouponAdapter extends BaseQuickAdapter<NewCouponBean.DataBean, CouponViewHolder> {

    public OnlineCouponAdapter(List<NewCouponBean.DataBean> data) {
        super(R.layout.item_online_conpon, data);
    }

    @Override
    public final void convert(CouponViewHolder helper, NewCouponBean.DataBean item) {
        if (item.getCouponType() == 4) {
            helper.leftLayout.setBackgroundResource(R.drawable.ic_coupon_left_bg1);
        } else {
            helper.leftLayout.setBackgroundResource(R.drawable.ic_coupon_left_bg);
        }

        // An empty introduction hides both the explain and bottom layouts. A non-empty one shows
        // the explain layout and fills the bottom text, but this method never makes bottomLayout
        // visible.
        if (item.getIntroduce() == null || item.getIntroduce().equals("")) {
            helper.explainLayout.setVisibility(View.GONE);
            helper.bottomLayout.setVisibility(View.GONE);
        } else {
            helper.bottomText.setText(item.getIntroduce());
            helper.explainLayout.setVisibility(View.VISIBLE);
            ClickDispatcher clickListener = new ClickDispatcher(helper, 0);
            helper.explainLayout.setOnClickListener(clickListener);
        }
        if(item.isAvailable()){
            helper.couponApply.setTextColor(Color.parseColor("#FF6341"));
            helper.couponApply.setBackgroundResource(R.drawable.coupon_apply_text_bg_shap);
        } else {
            helper.couponApply.setTextColor(Color.parseColor("#999999"));
            helper.couponApply.setBackgroundResource(R.drawable.coupon_apply_text_bg_shap1);
        }

        helper.couponTitle.setText(item.getCouponName());

        String str = item.getCouponWorthValue();
        if (str != null) {
            // Trimming runs only when a dot sits after the first character, so "100" stays whole.
            // "10.50" becomes "10.5", and "20.00" becomes "20." and then "20".
            if (str.indexOf(".") > 0) {
                //正则表达
                str = str.replaceAll("0+?$", "");//去掉多余的0
                str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
        } else {
            str = "";
        }

        helper.money.setText(str);

        TextView moneyTextView = helper.money;
        // setTextSize with a plain number uses scale-independent pixels, so the value is drawn at
        // 38sp.
        moneyTextView.setTextSize(38);
        String couponStartTime = DateFormatter.getInstance().formatTime(item.getStartTime()).substring(0, 10).replace("-", ".");
        String couponEndtime = DateFormatter.getInstance().formatTime(item.getExpireTime()).substring(0, 10).replace("-", ".");
        String timeString = StringUtils2.concat(couponStartTime, " ~ ", couponEndtime);

        helper.couponTime.setText(timeString);

        // hours between today and the expiry date
        String currentTime = DateFormatter.currentDate();
        String endTimes = DateFormatter.getInstance().formatTime(item.getExpireTime());
        String afterEndTime = "";
        // Both strings are parsed as date-only, so any time of day after the date is ignored. An
        // expiry two days after today gives 172,800,000 ms, which becomes "48.0" hours.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = null;
        try {
            begin = dfs.parse(currentTime);
            Date end = dfs.parse(endTimes);
            afterEndTime = Long.toString(end.getTime());
            long between = (Long.parseLong(afterEndTime) - begin.getTime());
            afterEndTime = Float.toString(between / (1000 * 3600.0f));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        double limit = Double.parseDouble(afterEndTime);
        int isUsed = item.getIsUsed();
        TextView couponApply = helper.couponApply;
        ImageView markView = helper.overdueMarker;
        if (isUsed == 1) {
            markView.setBackgroundResource(R.drawable.couponisused);
            markView.setVisibility(View.VISIBLE);
            couponApply.setVisibility(View.GONE);
        } else {

            // The expiry time is compared with the current time in milliseconds, so the expired
            // stamp appears as soon as the expiry instant passes, even though the validity text
            // shows only the date.
            if (System.currentTimeMillis() > item.getExpireTime()) {
                markView.setBackgroundResource(R.drawable.couponexpire);
                markView.setVisibility(View.VISIBLE);
                couponApply.setVisibility(View.GONE);
            } else {
                if(item.isNew()){
                    markView.setBackgroundResource(R.drawable.ic_coupon_new_marker);
                    markView.setVisibility(View.VISIBLE);
                } else {
                    markView.setVisibility(View.GONE);
                }
                couponApply.setVisibility(View.VISIBLE);
            }
        }

        // A minimum spend that is empty or exactly "0.00" leaves the text blank. Otherwise it is
        // trimmed like the value above, so "100.00" shows as "满100可用" (usable from a spend of
        // 100).
        if (TextUtils.isEmpty(item.getLimitUsePrice()) || item.getLimitUsePrice().equals("0.00")) {
            helper.usableAmountText.setText("");
        } else {
            String st = item.getLimitUsePrice();
            if (st != null) {
                if (st.indexOf(".") > 0) {
                    //正则表达
                    st = st.replaceAll("0+?$", "");//去掉多余的0
                    st = st.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
            } else {
                st = "";
            }
            helper.usableAmountText.setText("满" + st + "可用");
        }

    }

}
