/*
 * Handles the place-order reply on the course purchase screen. onSuccess parses the body twice:
 * first as CodeMsgResponse to check the code, then as PayBean for the order. requestType then
 * decides which payment channel starts or whether the result is shown directly. onFinish resets
 * the pay controller's pending flag, and parse or missing-data errors become a retry toast.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.modle.PayBean;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/** 下单请求回调。 */
public final class PlaceOrderCallback extends DialogCallback {
    public final BuyCourseActivity activity;
    /**
     * 0 and 1 select a payment channel and 9 shows the result directly. Any other value starts no
     * payment for status 0.
     */
    public final int requestType;

    public PlaceOrderCallback(BuyCourseActivity activity, Activity context, int requestType) {
        super(context);
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override public void onFinish() {
        // Resets paymentPending, then asks the controller to refresh and schedule another refresh.
        dismissDialog();
        activity.payController.paymentPending = false;
        activity.payController.refreshState();
        activity.payController.scheduleRefresh();
    }

    @Override public void onSuccess(HttpResult<String> response) {
        dismissDialog();
        activity.dismissProgressDialog();
        // Both dialogs are dismissed first, but the reply is only handled while the screen is
        // neither finishing nor destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                String data = response.data;
                Gson gson = new Gson();
                CodeMsgResponse codeMsgResponse =
                        gson.fromJson(response.data, CodeMsgResponse.class);
                // A null parse is thrown so that the catch below shows the same retry toast.
                if (codeMsgResponse == null) {
                    throw new IllegalArgumentException("Empty order response");
                }
                if (codeMsgResponse.getCode() != 200) {
                    activity.showToast(codeMsgResponse.getMsg());
                    // Every non-200 code shows its message. Codes 6000120 and 6000121 then also
                    // call handleOrderConflict, with false and true respectively.
                    if (codeMsgResponse.getCode() == 6000120) {
                        activity.handleOrderConflict(false);
                    } else if (codeMsgResponse.getCode() == 6000121) {
                        activity.handleOrderConflict(true);
                    }
                    return;
                }
                PayBean payBean = gson.fromJson(response.data, PayBean.class);
                if (payBean.getData() == null) {
                    throw new IllegalArgumentException("Missing order data");
                }
                // Status 0 stores orderId. For module 0 or 1 it selects that channel and starts
                // its payment with payStr, and module 9 goes straight to showPayResult with 1.
                if (payBean.getData().getStatus() == 0) {
                    int module = requestType;
                    if (module == 0 || module == 1) {
                        activity.payController.onSelected(module);
                    }
                    // orderId and payInfo are set on the activity before the static pay starters,
                    // which receive only the activity.
                    activity.orderId = String.valueOf(payBean.getData().getOrderId());
                    if (module == 0) {
                        activity.payInfo = payBean.getData().getPayParams().getPayStr();
                        BuyCourseActivity.startFirstChannelPay(activity);
                    } else if (module == 1) {
                        activity.payInfo = payBean.getData().getPayParams().getPayStr();
                        BuyCourseActivity.startSecondChannelPay(activity);
                    } else if (module == 9) {
                        BuyCourseActivity.showPayResult(activity, 1);
                    }
                } else if (payBean.getData().getStatus() == 1) {
                    if (payBean.getData().isFree()) {
                        BuyCourseActivity.onOrderPaid(activity);
                    } else {
                        BuyCourseActivity.showPayResult(activity, 1);
                    }
                } else {
                    activity.showToast("支付失败");
                }
            } catch (RuntimeException e) {
                activity.showToast("下单响应异常，请重试");
            }
        }
    }
}
