/*
 * Confirms the SKU chosen in the spec dialog. It resolves the selected specs to a SKU, stores the
 * SKU's id and formatted price on CourseDetailsActivity and updates the labels. In mode 1 it then
 * goes on to purchase, and it closes the dialog.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.ralnotro.student.Myview.MyDialog;
import com.ralnotro.student.modle.NewCourseDetailBean;

import app.ui2.CommonUtils;

public final class SkuConfirmClickListener implements View.OnClickListener {
    public final CourseDetailsActivity activity;
    public final int mode;
    public final MyDialog dialog;
    public final int position;

    public SkuConfirmClickListener(CourseDetailsActivity activity, int mode, MyDialog dialog, int position) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailsActivity activity = this.activity;
        // When blockIfOwned returns true, the dialog just closes and nothing is changed.
        if (activity.blockIfOwned("班型")) {
            this.dialog.dismiss();
        } else {
            NewCourseDetailBean.DataBean.GoodsBean.GoodsSkuBean skuBean = CourseDetailsActivity.findMatchingSku(
                    activity.specItems.size(), activity.selectedSpecs.values(), activity.goodsSkus);
            // When no SKU matches the current selection, a toast appears and the dialog stays open
            // for another choice.
            if (skuBean == null) {
                activity.showToast("请选择有效规格");
            } else {
                // This comparison happens before specIds is overwritten. Switching to a different
                // SKU drops the selected coupon and refreshes coupons, while confirming the same
                // SKU keeps the coupon.
                if (activity.specIds != skuBean.getId()) {
                    activity.selectedCoupon = null;
                    activity.refreshCoupon();
                }
                activity.specIds = skuBean.getId();
                activity.purchasePrice = CommonUtils.formatNumberPlain(skuBean.getPrice());
                activity.tvSelected.setText("已选择");
                activity.tvScreen.setText(activity.skuAttrText.getText().toString());
                activity.tvvPrice.setText(activity.purchasePrice);
                // Mode 1 goes straight on to buyWithMode with the stored position before the
                // dialog is dismissed.
                if (this.mode == 1) {
                    activity.buyWithMode(this.position);
                }
                this.dialog.dismiss();
            }
        }
    }
}
