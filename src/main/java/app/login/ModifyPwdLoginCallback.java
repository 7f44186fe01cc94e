/*
 * Handles the pre-check reply on the change-password screen. A parse failure or a non-200 code
 * ends with a toast. With code 200, a true data flag opens the captcha dialog for the new
 * password, and a false one requests the verification code directly with both arguments "0". The
 * progress dialog from onStart is dismissed on every path except a successful captcha open.
 */
package app.login;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;

import callback.JsonCallback;
import app.net.response.HttpResult;
import util.LogUtil2;
import apimodel.ResultFlagResponse;
import captcha.CaptchaHelper;

/**
 * 修改密码页面网络请求回调
 */
public final class ModifyPwdLoginCallback extends JsonCallback {

    public final ModifyPwdActivity activity;
    public final String newPassword;

    public ModifyPwdLoginCallback(ModifyPwdActivity activity, String newPassword) {
        this.activity = activity;
        this.newPassword = newPassword;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        ResultFlagResponse model = null;
        String responseBody = response.data;
        try {
            model = new Gson().fromJson(responseBody, ResultFlagResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        String siteUrl = response.data;
        if (model == null || model.getCode() != 200) {
            activity.dismissProgressDialog();
            // model is null here only after a parse failure. Then the generic network message
            // replaces the server's msg.
            activity.showToast(model != null ? model.getMsg() : "网络异常，请稍后再试");
            return;
        }
        if (model.getData()) {
            try {
                ModifyPwdActivity.showCaptchaDialog(activity, newPassword);
            } catch (Exception e) {
                CaptchaHelper.reportOpenFailure("ModifyPwdActivity", "", e);
                activity.dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            activity.dismissProgressDialog();
            // Dismissed before the code request so the dialog is not left over from this step.
            ModifyPwdActivity.requestVerifyCode(activity, "0", "0");
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        // Logs the stored throwable, then shows the same generic message used for parse failures.
        LogUtil2.logError(response.error);
        activity.dismissProgressDialog();
        activity.showToast("网络异常，请稍后再试");
    }
}
