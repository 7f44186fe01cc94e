/*
 * Handles the reply to a verification-code request for the phone-binding screen. onStart shows the
 * activity's progress dialog. onSuccess parses the body into a CodeMsgResponse. On code 200 it
 * marks the activity pending and starts a per-second CodeCountdownTask, which writes back into the
 * activity's countdownSeconds and handler. Both onSuccess branches and onError dismiss the dialog.
 */
package app.login;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.R;

import callback.JsonCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

import java.util.Timer;

/**
 * 获取验证码的网络请求回调
 */
public final class BindingPhoneCallback extends JsonCallback {

    public final BindingPhoneActivity activity;

    public BindingPhoneCallback(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String responseBody = response.data;

        CodeMsgResponse codeMsgResponse = new Gson().fromJson(responseBody, CodeMsgResponse.class);

        // Only code 200 starts the countdown. Any other code shows the server's msg and leaves the
        // activity's timer fields untouched.
        if (codeMsgResponse.getCode() == 200) {
            activity.showToast(activity.getResources().getString(R.string.code_has_been_send));
            activity.isPending = true;
            activity.countdownTimer = new Timer();
            // Set before scheduling, so the first tick one second later takes the value from 60 to
            // 59.
            activity.countdownSeconds = 60;
            CodeCountdownTask task = new CodeCountdownTask(activity);
            // The first run is delayed 1000 ms and each later run follows 1000 ms after the
            // previous one.
            activity.countdownTimer.schedule(task, 1000, 1000);
        } else {
            activity.showToast(codeMsgResponse.getMsg());
        }
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(HttpResult<String> response) {
        activity.dismissProgressDialog();
        Toast.makeText(activity.getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
