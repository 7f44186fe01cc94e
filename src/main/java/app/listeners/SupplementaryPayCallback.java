/*
 * Handles the reply to a supplementary-fee pay order. It does nothing once the activity is
 * finishing, parses the reply into PayBean, and on code 200 with status 0 and pay params stores
 * the order number and the params on the activity. Then payType 0 sends a WeChat Pay request and
 * payType 1 starts a thread with ActionRunnable case 14 carrying the pay string. A reply that is
 * not code 200 shows the server message, or a generic failure toast when nothing could be parsed.
 */
package app.listeners;

import android.app.Activity;

import com.ralnotro.student.Activity.SupplementaryConfirmFeeActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.PayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callbacks2.ActionRunnable;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

public final class SupplementaryPayCallback extends DialogCallback {


    public final SupplementaryConfirmFeeActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        SupplementaryConfirmFeeActivity activity = this.activity;
        // The reply can come after the user has left the screen; toasts and pay launches are
        // skipped then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A null result is passed on as null data, and parseJsonToObject's result is null-checked
        // below.
        String data = result == null ? null : result.data;
        PayBean payBean = CommonUtils.parseJsonToObject(PayBean.class, data);
        if (payBean != null && payBean.getCode() == 200) {
            // A missing data block or any status other than 0 ends here with no toast.
            if (payBean.getData() == null || payBean.getData().getStatus() != 0) {
                return;
            }
            if (payBean.getData().getPayParams() == null) {
                activity.showToast("支付失败");
                return;
            }

            // The order number is stored in the activity's unusedText field before the pay branch
            // runs, so it is kept even if launching payment fails.
            activity.unusedText = payBean.getData().getOrderSn();
            // payType values other than 0 and 1 store the order number and then do nothing more.
            int payType = activity.payType;
            // 0: WeChat Pay; 1: the pay string is handed to a worker thread
            if (payType == 0) {
                activity.payBean = payBean.getData().getPayParams();
                if (activity.payBean == null) {
                    activity.showToast("支付失败");
                    return;
                }
                try {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(AppContext.appContext, null);
                    wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq payReq = new PayReq();
                    payReq.appId = "YOUR_WECHAT_APP_ID";
                    payReq.partnerId = activity.payBean.getPartnerId();
                    payReq.prepayId = activity.payBean.getPrepayid();
                    // Sign=WXPay is the fixed package value the WeChat Pay SDK expects in a
                    // PayReq.
                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = activity.payBean.getNoncestr();
                    // Concatenating with an empty string turns the timestamp into the String that
                    // PayReq.timeStamp needs.
                    payReq.timeStamp = "" + activity.payBean.getTimestamp2();
                    payReq.sign = activity.payBean.getSign();
                    wxapi.sendReq(payReq);
                } catch (RuntimeException unused) {
                    activity.showToast("支付失败");
                }
            } else if (payType == 1) {
                activity.payBean = payBean.getData().getPayParams();
                if (activity.payBean == null || activity.payBean.getPayStr() == null) {
                    activity.showToast("支付失败");
                    return;
                }
                // The pay string is handed to ActionRunnable case 14 and runs on a new thread, not
                // on the callback's thread.
                ActionRunnable runnable = new ActionRunnable(14, activity, activity.payBean.getPayStr());
                Thread thread = new Thread(runnable);
                try {
                    thread.start();
                } catch (RuntimeException unused2) {
                    activity.showToast("支付失败");
                }
            }
        } else {
            // A parsed reply with another code shows its own message; an unparsed reply shows the
            // generic failure text.
            activity.showToast(payBean != null ? payBean.getMsg() : "支付失败");
        }
    }
    /**
     * The second activity goes to DialogCallback; the first is kept as the screen this callback
     * updates.
     */
    public SupplementaryPayCallback(SupplementaryConfirmFeeActivity activity, Activity activity1) {
        super(activity1);
        this.activity=activity;

    }
}
