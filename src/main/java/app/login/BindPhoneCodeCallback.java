/*
 * Handles the reply to the bind-phone verification code request. A progress dialog opens on start
 * and closes on error or after the reply is read. On code 200 the callback starts a 60-second
 * countdown on the activity, which BindPhoneCountdownTask ticks through a java.util.Timer; any
 * other code toasts the server message.
 */
package app.login;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.BindingPhoneActivity2;
import com.ralnotro.student.R;

import apimodel.CodeMsgResponse;

import app.net.response.HttpResult;
import callback.JsonCallback;

import java.util.Timer;

public final class BindPhoneCodeCallback extends JsonCallback {

    public final BindingPhoneActivity2 activity;

    public BindPhoneCodeCallback(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        this.activity.showProgressDialog();
    }

    @Override
    public final void onError(HttpResult<String> result) {
        this.activity.dismissProgressDialog();
        // A network failure only shows a generic toast and starts no countdown.
        Toast.makeText(this.activity.getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // 请求成功时执行
        Gson gson = new Gson();
        CodeMsgResponse commonResponse = gson.fromJson(result.data, CodeMsgResponse.class);
        BindingPhoneActivity2 activity = this.activity;
        if (commonResponse.getCode() == 200) {
            activity.showToast(activity.getResources().getString(R.string.code_has_been_send));
            activity.timer = new Timer();
            // The countdown starts at 60, and the task lowers it once a second after a first delay
            // of one second, so the first value the activity sees is 59.
            activity.countdown = 60;

            BindPhoneCountdownTask bindPhoneCountdownTask = new BindPhoneCountdownTask(activity);

            activity.timer.schedule(bindPhoneCountdownTask, 1000, 1000);
        } else {
            activity.showToast(commonResponse.getMsg());
        }

        activity.dismissProgressDialog();
    }

}
