/*
 * Handles the reply to the reset-password code request. On code 200 it marks the code as sent and
 * starts a 60-second countdown on the activity, which ResetPwdCountdownTask ticks each second; any
 * other parsed reply toasts the server message. The progress dialog opened in onStart is closed in
 * onError and again at the end of onSuccess.
 */
package app.login;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.ResetPwdActivity;
import com.ralnotro.student.R;

import apimodel.CodeMsgResponse;

import app.net.response.HttpResult;
import callback.JsonCallback;

import java.util.Timer;

public final class ResetPwdCodeCallback extends JsonCallback {

    public final ResetPwdActivity activity;

    public ResetPwdCodeCallback(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        this.activity.showProgressDialog();
    }

    @Override
    public final void onError(HttpResult<String> result) {
        this.activity.dismissProgressDialog();
        Toast.makeText(this.activity.getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // 请求成功时执行
        Gson gson = new Gson();

        CodeMsgResponse commonResponse = null;
        // Malformed JSON is logged and a failure toast is shown. commonResponse then stays null, and
        // the dialog is still dismissed below.
        try {
            commonResponse = gson.fromJson(result.data, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Toast.makeText(this.activity.getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
        // An empty body makes Gson return null without throwing, so neither toast appears and only
        // the dialog closes.
        if (commonResponse != null && commonResponse.getCode() == 200) {
            this.activity.showToast(this.activity.getResources().getString(R.string.code_has_been_send));
            this.activity.codeSent = true;
            this.activity.countdownTimer = new Timer();
            // With a one-second first delay and a one-second period, the first tick lowers this
            // value from 60 to 59.
            this.activity.countdownSeconds = 60;

            ResetPwdCountdownTask resetPwdCountdownTask = new ResetPwdCountdownTask(this.activity);

            this.activity.countdownTimer.schedule(resetPwdCountdownTask, 1000, 1000);
        } else if (commonResponse != null) {
            this.activity.showToast(commonResponse.getMsg());
        }

        this.activity.dismissProgressDialog();
    }

}
