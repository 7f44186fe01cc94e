/*
 * Handles the reply to a check made before a reset code is sent. Code 200 with a true data flag
 * opens the captcha dialog for the phone. With a false flag the code is sent at once, using "0"
 * for both extra arguments. Any other reply closes the progress dialog and toasts a message.
 */
package app.login;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.ResetPwdActivity;

import apimodel.ResultFlagResponse;

import app.net.response.HttpResult;
import captcha.CaptchaHelper;
import util.LogUtil2;
import callback.JsonCallback;

public final class ResetPwdVerifyCallback extends JsonCallback {

    public final ResetPwdActivity activity;
    public final String phone;

    public ResetPwdVerifyCallback(ResetPwdActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        this.activity.showProgressDialog();
    }

    @Override
    public final void onError(HttpResult<String> result) {
        LogUtil2.logError(result.error);
        this.activity.dismissProgressDialog();
        this.activity.showToast("网络异常，请稍后再试");
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String phone = this.phone;
        // 请求成功时执行
        Gson gson = new Gson();

        ResultFlagResponse commonResponse = null;
        try {
            commonResponse = gson.fromJson(result.data, ResultFlagResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // 获取response
        String json = result.data;
        ResetPwdActivity activity = this.activity;
        if (commonResponse != null && commonResponse.getCode() == 200) {
            if (commonResponse.getData()) {
                // On this branch the progress dialog is closed only if opening the captcha dialog
                // throws; the failure is then reported with the screen name and the phone.
                try {
                    // 显示验证码验证
                    ResetPwdActivity.showCaptchaDialog(activity, phone);
                } catch (Exception e) {
                    CaptchaHelper.reportOpenFailure("ResetPwdActivity", phone, e);
                    activity.dismissProgressDialog();
                    e.printStackTrace();
                }
            } else {
                activity.dismissProgressDialog();
                ResetPwdActivity.sendVerificationCode(activity, "0", "0");
            }
        } else {
            activity.dismissProgressDialog();
            // A null parse result, from malformed JSON or an empty body, falls back to a fixed
            // network-error text.
            activity.showToast(commonResponse != null ? commonResponse.getMsg() : "网络异常，请稍后再试");
        }
    }
}
