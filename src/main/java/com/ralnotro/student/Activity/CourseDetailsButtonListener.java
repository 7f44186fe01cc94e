/*
 * Serves several buttons on the course details screen, with the actionType given at construction
 * choosing the action. Every action except the SKU dialog first asks the activity's tracker to
 * intercept and goes ahead only when it does not. The actions open a job position page, show the
 * SKU dialog, start the deal screen with a payment mode, open the user's courses and close this
 * screen, or share a group purchase.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

public final class CourseDetailsButtonListener implements View.OnClickListener {
    public final int actionType;
    public final CourseDetailsActivity courseActivity;

    public CourseDetailsButtonListener(CourseDetailsActivity courseDetailsActivity, int i) {
        this.actionType = i;
        this.courseActivity = courseDetailsActivity;
    }

    @Override
    public final void onClick(View o) {
        switch (this.actionType) {
            case 0:
                // Action 0 also needs loaded goods whose job protection value is 1; otherwise the
                // click is ignored.
                if (this.courseActivity.goods != null && this.courseActivity.goods.getJobProtect() == 1 && !this.courseActivity.tracker.intercept(null)) {
                    this.courseActivity.openJobPosition();
                    return;
                }
                return;
            case 1:
                this.courseActivity.showSkuDialog(0, 0);
                return;
            case 2:
                if (!this.courseActivity.tracker.intercept(null)) {
                    this.courseActivity.trackBuyClick(this.courseActivity.tvByMoney.getText().toString());
                    Intent X = this.courseActivity.createDealIntent();
                    // goods is read here without a null check, so it must already be loaded. Mode
                    // 2 is sent when a deposit has been paid, mode 1 otherwise.
                    if (this.courseActivity.goods.isDepositPaid()) {
                        X.putExtra("mode", 2);
                    } else {
                        X.putExtra("mode", 1);
                    }
                    this.courseActivity.startActivity(X);
                    return;
                }
                return;
            case 3:
                if (!this.courseActivity.tracker.intercept(null)) {
                    this.courseActivity.startActivity(this.courseActivity.createMyCourseIntent());
                    // The details screen finishes after starting the course list, so pressing back
                    // does not return to it.
                    this.courseActivity.finish();
                    return;
                }
                return;
            // Any actionType other than 0 to 3 falls through to sharing the group purchase.
            default:
                if (!this.courseActivity.tracker.intercept(null)) {
                    this.courseActivity.shareGroupPurchase();
                    return;
                }
                return;
        }
    }
}
