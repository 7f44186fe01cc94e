/*
 * Applies the invitation-code settings returned by the server to the offline purchase screen. On
 * code 200 with data, a flag of 1 shows the invitation-code row. When an invitation amount is
 * present, it also recomputes and displays the payable price after couponMoney, honeyDeduction and
 * the invitation amount. Any other flag hides both invitation rows. Results are written to the
 * activity fields payPrice, payPriceText and invitMoney.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.DecimalFormat;

import apimodel.InvitationResponse;
import app.net.DialogCallback;
import app.ui2.CommonUtils;

public final class OffLineInvitationCallback extends DialogCallback {
    public final OffLineBuyCourseActivity activity;

    public OffLineInvitationCallback(OffLineBuyCourseActivity activity, OffLineBuyCourseActivity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        InvitationResponse invitationResponse = new Gson().fromJson(httpResult.data, InvitationResponse.class);
        if (invitationResponse.getCode() == 200) {
            if (invitationResponse.getData() != null) {
                this.activity.invitInfo = invitationResponse.getData();
                if (this.activity.invitInfo.getInvitCodeFlag() == 1) {
                    this.activity.rlInvitationCode.setVisibility(View.VISIBLE);
                    // The discount row starts hidden and is shown only once an invitation amount
                    // is applied below.
                    this.activity.rlInvitationCodeDiscount.setVisibility(View.GONE);
                    // The base price is payAmount minus couponMoney when both are non-empty, or
                    // payAmount alone when only it is present. When payAmount is empty, payPrice
                    // keeps whatever value it already had.
                    if (TextUtils.isEmpty(this.activity.couponMoney) || TextUtils.isEmpty(this.activity.payAmount)) {
                        if (!TextUtils.isEmpty(this.activity.payAmount)) {
                            this.activity.payPrice = Double.parseDouble(this.activity.payAmount);
                        }
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("");
                        stringBuilder.append(this.activity.couponMoney);
                        this.activity.payPrice = Double.parseDouble(this.activity.payAmount) - Double.parseDouble(stringBuilder.toString());
                    }
                    // When switchButton is checked, honeyDeduction is subtracted as well.
                    if (this.activity.switchButton.isChecked()) {
                        this.activity.payPrice = this.activity.payPrice - Double.parseDouble(this.activity.honeyDeduction);
                    }
                    if (this.activity.invitInfo.getInvitCodeFlag() == 1 && this.activity.invitInfo.getInvitMoney() != null) {
                        double parseDouble = this.activity.payPrice - Double.parseDouble(this.activity.invitInfo.getInvitMoney());
                        // Only the final result is clamped at zero; for example, payPrice 8 with
                        // invitMoney "10" gives -2, which is shown as 0.00. A full example:
                        // payAmount "100", couponMoney "20", the switch on with honeyDeduction
                        // "5", and invitMoney "10" give 65, shown as "65.00".
                        if (parseDouble < 0.0d) {
                            parseDouble = 0.0d;
                        }
                        // The pattern always keeps two decimals and at least one integer digit, so
                        // 0.5 becomes "0.50".
                        this.activity.payPriceText = new DecimalFormat("######0.00").format(parseDouble);
                        String formatNumberPlain = CommonUtils.formatNumberPlain(this.activity.payPriceText);
                        this.activity.tvPriceDisplay.setText(formatNumberPlain);
                        this.activity.rlInvitationCodeDiscount.setVisibility(View.VISIBLE);
                        TextView textView = this.activity.tvInvitationCodeDiscountNum;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("- ¥");
                        stringBuilder.append(CommonUtils.formatNumberPlain(this.activity.invitInfo.getInvitMoney()));
                        textView.setText(stringBuilder.toString());
                        // invitMoney is stored in cents, so "10" becomes 1000; the int cast drops
                        // any fraction left after multiplying by 100.
                        this.activity.invitMoney = (int) (Double.parseDouble(this.activity.invitInfo.getInvitMoney()) * 100.0d);
                    }
                    return;
                }
                this.activity.rlInvitationCode.setVisibility(View.GONE);
                this.activity.rlInvitationCodeDiscount.setVisibility(View.GONE);
                return;
            }
            // This is reached only for code 200 with null data; a non-200 code leaves the screen
            // unchanged.
            this.activity.showToast(invitationResponse.getMsg());
        }
    }
}
