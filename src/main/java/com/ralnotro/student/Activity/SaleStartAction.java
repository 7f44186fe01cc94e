package com.ralnotro.student.Activity;

import com.ralnotro.student.modle.NewCourseDetailBean;

/**
 * Runs when the sale-start countdown of a course detail page ends. kind 8 is the only kind: the
 * goods go on sale (status 1) and the sales line and buy buttons are redrawn.
 */
public final class SaleStartAction implements Runnable {
    public final int kind;
    public final CourseDetailsActivity activity;
    public final NewCourseDetailBean.DataBean.GoodsBean goods;

    public SaleStartAction(int kind, CourseDetailsActivity activity, NewCourseDetailBean.DataBean.GoodsBean goods) {
        this.kind = kind;
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void run() {
        if (kind != 8 || activity.isFinishing()) {
            return;
        }
        goods.setProductStatus(1);
        activity.updateSalesInfo();
        activity.updateBuyButtons();
    }
}
