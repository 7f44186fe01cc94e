/*
 * Fills a CouponDialog from an ActionInfo with a formatted value, the name, a start–end date range
 * and an optional description. It wires the OK button to a ClickHandler, shows the dialog, and
 * then records in PrefsStore that the coupon dialog was shown. The layout class itself has only a
 * plain constructor, so all the work sits in the static showCouponDialog.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import app.dialog.CouponDialog;
import app.listener4.ClickHandler;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.ui2.PrefsStore;

import apimodel.ActionInfo;

import text.StringUtils2;

public class CouponCountDownTimeView extends RelativeLayout {

    public static final int DEFAULT_FLAG = 0;

    public CouponCountDownTimeView(Context context) {
        super(context);
    }

    public static void showCouponDialog(final ActionInfo actionInfo, final Context mContext){
        final CouponDialog couponDialog = new CouponDialog(mContext);
        String value = "" + actionInfo.getValue();
        value = CommonUtils.formatNumberPlain(value);
        String dateRange = StringUtils2.join(DateFormatter.getInstance().format(actionInfo.getStartTime()), "-", DateFormatter.getInstance().format(actionInfo.getEndTime()));
        String couponTitle = actionInfo.getName();
        couponDialog.priceView.setText(value);
        couponDialog.titleView.setText(couponTitle);
        couponDialog.timeView.setText(dateRange);
        String note = actionInfo.getDescription();
        // TextUtils.isEmpty treats null like an empty string, so a missing description hides the
        // prompt view.
        if (TextUtils.isEmpty(note)){
            couponDialog.promptView.setVisibility(GONE);
        }else{
            couponDialog.promptView.setVisibility(VISIBLE);
            couponDialog.promptView.setText(note);
        }
        couponDialog.okView.setOnClickListener(new ClickHandler(couponDialog, actionInfo, mContext));
        couponDialog.show();

        // Written right after show, whether or not the user ever taps OK.
        PrefsStore.getInstance().putString("COUPON_INFO", "showed");
    }
}
