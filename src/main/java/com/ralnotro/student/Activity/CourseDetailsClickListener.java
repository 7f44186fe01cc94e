/*
 * Second multi-action click handler for the course details screen, keyed by an actionType fixed at
 * construction. Action 0 sends a GET for the customer-service route, whose reply goes to
 * CustomerServiceCallback2, and logs a buy click with the course id and current price. The other
 * actions are each gated by the tracker. They open the spec-change screen, start the deal screen,
 * or start a group-purchase buy flow.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.CustomerServiceCallback2;
import util.LogUtil2;
import text.StringUtils2;

public final class CourseDetailsClickListener implements View.OnClickListener {
    public final int actionType;
    public final CourseDetailsActivity courseActivity;

    public CourseDetailsClickListener(CourseDetailsActivity courseDetailsActivity, int i2) {
        this.actionType = i2;
        this.courseActivity = courseDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            // The request is tagged with the activity, which OkGo can use to cancel requests by
            // tag. Unlike the other actions, this one has no tracker check.
            case 0:
                ((GetRequest) ImageRequests.get("https://api.school.example/api/coriander/student/services/route",
                        new HttpParams()).tag(this.courseActivity)).execute(new CustomerServiceCallback2(this.courseActivity, this.courseActivity));
                // The course id becomes text by being appended to an empty builder. goods must be
                // non-null here, since its current price is read directly.
                LogUtil2.logBuyClick(StringUtils2.appendToString(new StringBuilder(), this.courseActivity.courseId, ""), this.courseActivity.goods.getCurrentPrice());
                return;
            case 1:
                if (!this.courseActivity.tracker.intercept(null)) {
                    Intent intent = new Intent(this.courseActivity, GuiGeChangeActivity.class);
                    intent.putExtra("guigeGoodsId", this.courseActivity.guigeId);
                    this.courseActivity.startActivity(intent);
                }
                return;
            case 2:
                if (!this.courseActivity.tracker.intercept(null)) {
                    this.courseActivity.trackBuyClick(this.courseActivity.tvBuy.getText().toString());
                    this.courseActivity.startActivity(this.courseActivity.createDealIntent());
                }
                return;
            default:
                if (!this.courseActivity.tracker.intercept(null)) {
                    // The tracked label is fixed text here, while action 2 tracks the buy button's
                    // current text.
                    this.courseActivity.trackBuyClick("我要开团");
                    // The group-purchase intent is built at the group price. The QQ group join key
                    // is added only when it is non-empty, so that extra may be absent.
                    Intent Y = this.courseActivity.createBuyIntent(this.courseActivity.goods.getGroupPurchasePrice());
                    Y.putExtra("groupPurchase", true);
                    if (!TextUtils.isEmpty(this.courseActivity.goods.getAndroidKey())) {
                        Y.putExtra("ascQQGroupJoinKeys", this.courseActivity.goods.getAndroidKey());
                    }
                    this.courseActivity.applyBuyExtras(Y);
                    // isGroup is put after applyBuyExtras, so it ends up true even if
                    // applyBuyExtras set that key.
                    Y.putExtra("isGroup", true);
                    this.courseActivity.startActivity(Y);
                }
                return;
        }
    }
}
