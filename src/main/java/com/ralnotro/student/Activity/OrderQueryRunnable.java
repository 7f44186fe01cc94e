/*
 * Queries an order's payment status and routes the offline purchase screen from the answer. run
 * sends a GET with the activity's orderId while the activity is alive, and OrderStatusCallback
 * parses a StatusResponse. A valid 200 reply posts an "offline" Command on EventBus; then status 1
 * opens a follow-up view chosen by redirectType, while any other status ends the purchase
 * according to mode. Both branches send a price event, and missing data or a non-200 code only
 * shows a toast.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;

import app.model2.Command;
import util.LogUtil2;
import apimodel.StatusResponse;
import app.net.DialogCallback;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class OrderQueryRunnable implements Runnable {
    public final OffLineBuyCourseActivity activity;

    final class OrderStatusCallback extends DialogCallback {
        OrderStatusCallback(OffLineBuyCourseActivity offLineBuyCourseActivity) {
            super(offLineBuyCourseActivity);
        }

        @Override
        public final void onSuccess(HttpResult<String> httpResult) {
            // Both dialogs are closed before the lifecycle check, so the progress indicator goes
            // away even when the activity is finishing and the rest is skipped.
            dismissDialog();
            OrderQueryRunnable.this.activity.dismissProgressDialog();
            if (!OrderQueryRunnable.this.activity.isFinishing() && !OrderQueryRunnable.this.activity.isDestroyed()) {
                // A null HttpResult becomes null data instead of being dereferenced, and the
                // parsed result is then tested for null.
                StatusResponse statusResponse = CommonUtils.parseJsonToObject(StatusResponse.class, httpResult == null ? null : httpResult.data);
                // A missing response object, or code 200 without data, is treated as a failed
                // query. A non-200 code with a body goes to the message toast at the end instead.
                if (statusResponse == null || (statusResponse.getCode() == 200 && statusResponse.getData() == null)) {
                    OrderQueryRunnable.this.activity.showToast("订单状态查询失败");
                    return;
                }
                if (statusResponse.getCode() == 200) {
                    EventBus.getDefault().post(new Command("offline"));
                    if (statusResponse.getData().getStatus() == 1) {
                        // redirectType 3 shows the join-group dialog, 5 calls
                        // showWechatCustomerService, and any other value shows the purchase
                        // success dialog.
                        if (OrderQueryRunnable.this.activity.redirectType == 3) {
                            OrderQueryRunnable.this.activity.showJoinGroupDialog();
                        } else if (OrderQueryRunnable.this.activity.redirectType == 5) {
                            OrderQueryRunnable.this.activity.showWechatCustomerService();
                        } else {
                            OrderQueryRunnable.this.activity.showPurchaseSuccessDialog();
                        }
                        try {
                            // goodsId is turned into text by appending it to "". A null or
                            // non-numeric currentPrice throws an exception that is swallowed, so
                            // the event is simply not sent.
                            StringBuilder goodsIdBuilder = new StringBuilder();
                            goodsIdBuilder.append("");
                            goodsIdBuilder.append(OrderQueryRunnable.this.activity.goodsId);
                            EventTracker.trackGoodsPrice(goodsIdBuilder.toString(), Double.parseDouble(OrderQueryRunnable.this.activity.currentPrice));
                        } catch (NumberFormatException | NullPointerException ignored) {
                        }
                    } else {
                        // Mode 1 toasts, posts a sticky "offline" Command, which EventBus keeps
                        // for subscribers that register later, and finishes. Other modes call
                        // finishPurchase with 2.
                        if (OrderQueryRunnable.this.activity.mode == 1) {
                            Toast.makeText(OrderQueryRunnable.this.activity, "支付成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().postSticky(new Command("offline"));
                            OrderQueryRunnable.this.activity.finish();
                        } else {
                            OffLineBuyCourseActivity.finishPurchase(OrderQueryRunnable.this.activity, 2);
                        }
                        // Payment is reported with payAmount and courseId in either mode, and this
                        // price event uses payAmount instead of currentPrice.
                        LogUtil2.reportPayment(OrderQueryRunnable.this.activity.payAmount, OrderQueryRunnable.this.activity.courseId);
                        try {
                            StringBuilder goodsIdBuilder = new StringBuilder();
                            goodsIdBuilder.append("");
                            goodsIdBuilder.append(OrderQueryRunnable.this.activity.goodsId);
                            EventTracker.trackGoodsPrice(goodsIdBuilder.toString(), Double.parseDouble(OrderQueryRunnable.this.activity.payAmount));
                        } catch (NumberFormatException | NullPointerException ignored) {
                        }
                    }
                } else {
                    OrderQueryRunnable.this.activity.showToast(statusResponse.getMsg());
                }
            }
        }
    }

    public OrderQueryRunnable(OffLineBuyCourseActivity offLineBuyCourseActivity) {
        this.activity = offLineBuyCourseActivity;
    }

    @Override
    public final void run() {
        // No request is sent if the activity is already finishing or destroyed when the runnable
        // fires.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("orderId", this.activity.orderId, new boolean[0]);
            com.ralnotro.student.netUrl.ImageRequests.get("https://api.example/api/granary/order/query", httpParams).execute(new OrderStatusCallback(this.activity));
        }
    }
}
