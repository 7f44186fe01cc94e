/*
 * Handles the reply to a verification-code request for LoginActivity. A progress dialog is shown
 * when the request starts. A 200 code shows a confirmation toast, sets the activity's flag and
 * starts a 60-second countdown driven by CountdownTask. Other codes show the server message, and
 * network errors show a connection-failure toast.
 */
package app.login;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.R;

import apimodel.CodeMsgResponse;
import app.net.response.HttpResult;
import callback.JsonCallback;

import java.util.Timer;

public final class SendCodeCallback extends JsonCallback {
    public final LoginActivity activity;

    public SendCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        CodeMsgResponse codeMsgResponse = null;
        // A JSON syntax error is only logged and leaves the response null, so no toast is shown,
        // but the dialog is still dismissed below.
        try {
            codeMsgResponse = new Gson().fromJson(response.data, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (codeMsgResponse != null && codeMsgResponse.getCode() == 200) {
            activity.showToast(activity.getResources().getString(R.string.code_has_been_send));
            activity.flag = true;
            activity.countdownTimer = new Timer();
            activity.countdown = 60;
            CountdownTask countdownTimerTask = new CountdownTask(activity);

            // The first tick comes after one second and then one every second, so countdown reads
            // 59 after one second and 0 after sixty ticks.
            activity.countdownTimer.schedule(countdownTimerTask, 1000, 1000);  //设置定时器任务
        } else if (codeMsgResponse != null) {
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
