package com.ralnotro.student.Activity.login;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;

import apimodel.ResultFlagResponse;
import callback.JsonCallback;
import captcha.CaptchaHelper;
import util.LogUtil2;
import app.net.response.HttpResult;
import text.EditTextUtils;

/**
 * Request callback for the captcha check in LoginPwdActivity. onStart() shows
 * progress; onSuccess() parses ResultFlagResponse and either:
 * - code 200 and flag set: opens the captcha dialog;
 * - code 200 and flag not set: dismisses progress and logs in with the password;
 * - else dismisses progress and shows the message or "网络异常，请稍后再试".
 * onError() logs the error and shows "网络异常，请稍后再试".
 */
public final class LoginPwdRequestCallback extends JsonCallback {

    public final LoginPwdActivity activity;
    public final String token;

    public LoginPwdRequestCallback(LoginPwdActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // The token is passed on to the captcha dialog and to the failure report.
        String token = this.token;
        ResultFlagResponse resultBean = null;
        try {
            resultBean = new Gson().fromJson(result.data, ResultFlagResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        String json = result.data;
        LoginPwdActivity a = this.activity;
        // A parse failure leaves resultBean null and is handled like a non-200 code, with the
        // generic network message.
        if (resultBean == null || resultBean.getCode() != 200) {
            a.dismissProgressDialog();
            a.showToast(resultBean != null ? resultBean.getMsg() : "网络异常，请稍后再试");
        } else if (resultBean.getData()) {
            try {
                LoginPwdActivity.showCaptchaDialog(a, token);
            } catch (Exception e) {
                CaptchaHelper.reportOpenFailure("LoginPwdActivity", token, e);
                a.dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            // No captcha is needed: the password is read from the field at this moment and login
            // proceeds with the cached phone.
            a.dismissProgressDialog();
            String pwd = EditTextUtils.getText(a.etUserPwd);
            a.loginWithPassword(a.phone, pwd, false, "", "");
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        LogUtil2.log(result.error);
        activity.dismissProgressDialog();
        activity.showToast("网络异常，请稍后再试");
    }
}
