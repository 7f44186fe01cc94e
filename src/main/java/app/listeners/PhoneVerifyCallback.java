/*
 * Handles the reply to a check made before sending a phone code. A 200 reply whose data flag is
 * true opens a captcha dialog for the phone. A false flag skips the captcha and sends the code
 * straight away, with "0" for both extra arguments. Any other reply, a parse failure or a network
 * error closes the progress dialog and shows a toast.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.PhoneActivity;
import app.net.response.HttpResult;
import apimodel.ResultFlagResponse;
import captcha.CaptchaHelper;
import callback.JsonCallback;

public final class PhoneVerifyCallback extends JsonCallback {
    public final PhoneActivity activity;
    public final String phone;

    public PhoneVerifyCallback(final PhoneActivity a, final String p) {
        this.activity = a;
        this.phone = p;
    }

    @Override
    public final void onStart(final Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        final String verifiedPhone = this.phone;
        final String body = response.data;
        final PhoneActivity activity = this.activity;
        ResultFlagResponse result = null;
        try {
            result = new Gson().fromJson(body, ResultFlagResponse.class);
        } catch (JsonSyntaxException e) {
            e.getMessage();
        }
        if (result != null && result.getCode() == 200) {
            if (result.getData()) {
                try {
                    // The progress dialog stays up on this path and is closed here only if opening
                    // the captcha throws.
                    PhoneActivity.showCaptchaDialog(activity, verifiedPhone);
                } catch (Exception e) {
                    // A failure to open is reported with the screen name and the phone, and then
                    // the user is told to retry.
                    CaptchaHelper.reportOpenFailure("PhoneActivity", verifiedPhone, e);
                    activity.dismissProgressDialog();
                    activity.showToast("\u9a8c\u8bc1\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            } else {
                activity.dismissProgressDialog();
                PhoneActivity.sendVerificationCode(activity, "0", "0");
            }
        } else {
            activity.dismissProgressDialog();
            String msg;
            // A null result means the body could not be parsed.
            if (result != null) {
                msg = result.getMsg();
            } else {
                msg = "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
            }
            activity.showToast(msg);
        }
    }

    @Override
    public final void onError(final HttpResult<String> response) {
        final PhoneActivity activity = this.activity;
        activity.dismissProgressDialog();
        activity.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
