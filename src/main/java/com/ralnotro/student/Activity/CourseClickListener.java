/*
 * Handles clicks on the course detail screen, with the action chosen by type. Code 0 runs
 * checkCouponThenExit, and code 1 opens the deal intent flagged purchaseAgreementPreview. Code 2
 * calls blockIfOwned with 班型, and code 3 records the buy label and opens the deal intent. Any
 * other code opens AdWebViewActivity with the group-purchase share URL.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

public final class CourseClickListener implements View.OnClickListener {
    public final int type;
    public final CourseDetailsActivity activity;

    public CourseClickListener(CourseDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                // Every branch except code 2 returns early when tracker.isFastClick reports a
                // repeated tap, so that tap is dropped.
                if (activity.tracker.isFastClick(null)) {
                    return;
                }
                activity.checkCouponThenExit();
                break;
            }
            case 1: {
                if (activity.tracker.isFastClick(null)) {
                    return;
                }
                Intent intent = activity.createDealIntent();
                intent.putExtra("purchaseAgreementPreview", true);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                activity.blockIfOwned("班型");
                break;
            }
            case 3: {
                if (activity.tracker.isFastClick(null)) {
                    return;
                }
                // The buy button's current label is passed to trackBuyClick before the deal screen
                // starts.
                activity.trackBuyClick(activity.tvBuy.getText().toString());
                activity.startActivity(activity.createDealIntent());
                break;
            }
            default: {
                if (activity.tracker.isFastClick(null)) {
                    return;
                }
                Intent intent = new Intent(activity, AdWebViewActivity.class);
                intent.putExtra("title", "拼团详情");
                intent.putExtra("url", activity.goods.getGroupPurchaseShareUrl());
                intent.putExtra("type", "1");
                activity.startActivity(intent);
                break;
            }
        }
    }
}
