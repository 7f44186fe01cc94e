/*
 * Handles an order status query for the supplementary fee screen and does nothing once the
 * activity is finishing or destroyed. The body is parsed into a StatusResponse. A 200 code with
 * data status 1 posts a sticky SupplementaryFeePaySuccess command and finishes at once. A 200 code
 * with any other status hands off to finishAfterDelay. A null result, missing data or a non-200
 * code shows a toast.
 */
package app.listeners;

import com.ralnotro.student.Activity.SupplementaryConfirmFeeActivity;

import apimodel.StatusResponse;
import app.events.EventHub;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

public final class SupplementaryFeeOrderCallback extends DialogCallback {
    public final SupplementaryConfirmFeeActivity activity;

    public SupplementaryFeeOrderCallback(SupplementaryConfirmFeeActivity activity, SupplementaryConfirmFeeActivity loadingTarget) {
        super(loadingTarget);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        SupplementaryConfirmFeeActivity that = this.activity;
        if (that.isFinishing() || that.isDestroyed()) {
            return;
        }
        StatusResponse statusResponse = CommonUtils.parseJsonToObject(StatusResponse.class, response == null ? null : response.data);
        // The null-data case is tested first, so the next branch can call getData() without its
        // own check.
        if (statusResponse != null && statusResponse.getCode() == 200 && statusResponse.getData() == null) {
            that.showToast("订单状态查询失败");
        } else if (statusResponse != null && statusResponse.getCode() == 200) {
            if (statusResponse.getData().getStatus() == 1) {
                // Posted sticky, so a subscriber that registers after this activity closes still
                // receives the command.
                EventHub.getDefault().postSticky(new Command("SupplementaryFeePaySuccess"));
                that.finish();
            } else {
                SupplementaryConfirmFeeActivity.finishAfterDelay(that);
            }
        } else {
            // A null parse result gets the fixed message; otherwise the server's message is shown.
            that.showToast(statusResponse != null ? statusResponse.getMsg() : "订单状态查询失败");
        }
    }
}
