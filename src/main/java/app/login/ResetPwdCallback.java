/*
 * Handles the reply to the password reset request, with a progress dialog shown from start to
 * finish. An error toasts the server message and records a failed event. A parsed reply either
 * finishes the reset activity or shows why the reset failed.
 */
package app.login;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.ResetPwdActivity;

import apimodel.ResultFlagResponse;

import app.net.response.HttpResult;
import app.ui2.EventTracker;
import callback.JsonCallback;

public final class ResetPwdCallback extends JsonCallback {

    public final ResetPwdActivity activity;

    public ResetPwdCallback(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        this.activity.showProgressDialog();
    }

    @Override
    public final void onError(HttpResult<String> result) {
        this.activity.dismissProgressDialog();

        // A null or empty response message sends neither the toast nor the failure event; only the
        // dialog closes.
        if (result.getResponseMessage() != null && !"".equals(result.getResponseMessage())) {
            Toast.makeText(this.activity.getApplicationContext(), result.getResponseMessage(), Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(result.getResponseMessage(), "重置密码");
        }
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // 获取response
        String json = result.data;

        // 请求成功时执行
        Gson gson = new Gson();

        // Malformed JSON is only printed, so commonResponse stays null and the generic failure
        // toast below is shown.
        ResultFlagResponse commonResponse = null;
        try {
            commonResponse = gson.fromJson(result.data, ResultFlagResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ResetPwdActivity activity = this.activity;
        if (commonResponse != null) {
            // Success needs both code 200 and a true data flag; code 200 with a false flag falls
            // through to the message toast.
            if (commonResponse.getCode() == 200 && commonResponse.getData()) {
                activity.showToast("重置密码成功");
                activity.finish();
            } else {//重置密码失败
                activity.showToast(commonResponse.getMsg());
            }
        } else {
            activity.showToast("重置密码失败，请稍后重试...");
        }

        activity.dismissProgressDialog();
    }

}
