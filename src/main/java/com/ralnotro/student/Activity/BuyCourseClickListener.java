/*
 * Handles the buy button. After the click passes the fast-click check and order validation, it
 * checks the address and agreement preconditions, picks a payment channel code for
 * BuyCourseActivity.startPay, and then records a purchase event. Each failed precondition shows a
 * toast and returns before any payment starts. All the state it reads comes from BuyCourseActivity
 * fields.
 */
package com.ralnotro.student.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralnotro.student.utils.PurchaseJobSelection;

import org.json.JSONObject;

import app.ui2.EventTracker;

public final class BuyCourseClickListener implements View.OnClickListener {
    public final BuyCourseActivity activity;

    public BuyCourseClickListener(BuyCourseActivity buyCourseActivity) {
        this.activity = buyCourseActivity;
    }

    @Override
    public void onClick(View view) {
        // A click the tracker reports as fast is ignored entirely, and so is one where
        // validateOrder returns false.
        if (!this.activity.tracker.isFastClick(null)) {
            if (this.activity.validateOrder()) {
                // When needAddress is set, a null or empty receiver name, phone or address stops
                // here.
                if (this.activity.needAddress && (TextUtils.isEmpty(this.activity.receiverName) || TextUtils.isEmpty(this.activity.receiverPhone) || TextUtils.isEmpty(this.activity.receiverAddress))) {
                    Toast.makeText(this.activity.getApplicationContext(), "请先选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // the agreement has to be accepted only up to this point in time
                if (System.currentTimeMillis() <= 1790776800000L && !this.activity.cbCourseServiceAgreement.isChecked()) {
                    Toast.makeText(this.activity.getApplicationContext(), "请先阅读并同意《课程服务协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Channel codes are 9 when actualPrice is exactly the string "0.00", whatever
                // radio is checked, 0 for rbWxpay and 1 for rbZhifubao. A price written as "0" or
                // "0.0" does not match and falls through to the radio buttons.
                if ("0.00".equals(this.activity.actualPrice)) {
                    BuyCourseActivity.startPay(this.activity, 9);
                } else if (this.activity.rbWxpay.isChecked()) {
                    BuyCourseActivity.startPay(this.activity, 0);
                } else if (this.activity.rbZhifubao.isChecked()) {
                    BuyCourseActivity.startPay(this.activity, 1);
                } else {
                    Toast.makeText(this.activity.getApplicationContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.activity.goodsId);
                stringBuilder.append("");
                String goodsIdText = stringBuilder.toString();
                try {
                    new JSONObject().put("goodsID", goodsIdText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    PurchaseJobSelection purchaseJobSelection = this.activity.purchaseJobSelection;
                    // The event is skipped only when purchaseJobSelection exists and reports
                    // goodsId as queued; a null selection goes on to track. The price is parsed
                    // from tvPriceDisplay's text, so text such as "¥10" throws
                    // NumberFormatException, which is caught below, and no event is sent.
                    if (purchaseJobSelection == null || !purchaseJobSelection.isQueueFor(this.activity.goodsId)) {
                        EventTracker.trackCoursePurchase(String.valueOf(this.activity.goodsId), this.activity.courseName, Double.parseDouble(this.activity.tvPriceDisplay.getText().toString()), this.activity.purchaseSource);
                    }
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
