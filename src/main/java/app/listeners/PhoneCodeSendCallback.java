/*
 * Handles the reply to a request that sends a verification code to a phone number. A progress
 * dialog shows from onStart until a reply or an error arrives. On success, if the number still
 * matches the activity's current one, it records that number as pending and restarts a 60-second
 * countdown on the get-code button. A changed number, a failed parse or a non-200 code shows a
 * toast instead.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.PhoneActivity;
import com.ralnotro.student.R;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;
import callback.JsonCallback;

import java.util.Timer;

public final class PhoneCodeSendCallback extends JsonCallback {
    public final PhoneActivity activity;
    public final String phone;

    public PhoneCodeSendCallback(final PhoneActivity a, final String p) {
        this.activity = a;
        this.phone = p;
    }

    @Override
    public final void onStart(final Request<String, ? extends Request> request) {
        this.activity.showProgressDialog();
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        final String body = response.data;
        CodeMsgResponse result = null;
        try {
            result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
        }
        final PhoneActivity activity = this.activity;
        if (result != null && result.getCode() == 200) {
            final String requestedPhone = this.phone;
            // Ignore the result if the number was edited while the request was running
            if (requestedPhone.equals(activity.newPhone)) {
                // pendingCode holds the phone number the code was sent to, not the code itself.
                activity.pendingCode = requestedPhone;
                activity.showToast(activity.getString(R.string.code_has_been_send));
                // Any earlier timer is cancelled first so that two countdowns never tick at once.
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                    activity.countdownTimer = null;
                }
                activity.counting = true;
                activity.countdownSeconds = 60;
                activity.refreshGetCodeButton();
                activity.countdownTimer = new Timer();
                // Ticks start after one second and repeat every second, driven by the activity's
                // countdown fields set just above.
                activity.countdownTimer.schedule(new PhoneCountdownTask(activity), 1000L, 1000L);
            } else {
                activity.showToast("\u624b\u673a\u53f7\u5df2\u53d8\u66f4\uff0c\u8bf7\u91cd\u65b0\u53d1\u9001\u9a8c\u8bc1\u7801");
            }
        } else {
            String msg;
            // A null result means the body could not be parsed, so a fixed message is used
            // instead.
            if (result != null) {
                msg = result.getMsg();
            } else {
                msg = "\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            }
            activity.showToast(msg);
        }
        // The dismiss runs on every success path, including the mismatch and failure toasts.
        activity.dismissProgressDialog();
    }

    @Override
    public final void onError(final HttpResult<String> response) {
        final PhoneActivity activity = this.activity;
        activity.dismissProgressDialog();
        activity.showToast("\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }
}
