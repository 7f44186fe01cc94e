/*
 * Reply handler for a captcha check on VerifyActivity. Code 200 closes the activity's
 * captchaDialog; any other code leaves it open and shows the server message.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.VerifyActivity;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

/**
 * 处理验证码验证结果
 */
public final class VerifyCallback extends DialogCallback {
    public final VerifyActivity activity;

    /**
     * VerifyCallback
     * @param activity VerifyActivity实例
     * @param context Activity实例
     */
    public VerifyCallback(VerifyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // The body is parsed with a new Gson and its code is read immediately, so the body is
        // expected to be a JSON object in CodeMsgResponse form.
        CodeMsgResponse response = new Gson().fromJson(
                result.body, CodeMsgResponse.class);
        if (response.getCode() == 200) {
            activity.captchaDialog.dismiss();
        } else {
            activity.showToast(response.getMsg());
        }
    }
}
