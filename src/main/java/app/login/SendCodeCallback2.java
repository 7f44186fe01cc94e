/*
 * Handles the reply to the verification-code send request on the password-change screen. onStart
 * shows a progress dialog, and onError closes it with a fixed connection-failure toast. On code
 * 200, onSuccess confirms the send, marks the activity as loading and starts a one-second
 * countdown from 60 through CountdownTask2. Any other code shows the server's message, and the
 * dialog is then dismissed.
 */
package app.login;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.ralnotro.student.R;

import apimodel.CodeMsgResponse;
import callback.JsonCallback;
import app.net.response.HttpResult;

import java.util.Timer;

public final class SendCodeCallback2 extends JsonCallback {

    public final ModifyPwdActivity modifyPwdActivity;

    public SendCodeCallback2(ModifyPwdActivity modifyPwdActivity) {
        this.modifyPwdActivity = modifyPwdActivity;
    }

    @Override
    public void onError(HttpResult<String> httpResult) {
        modifyPwdActivity.dismissProgressDialog();
        Toast.makeText(this.modifyPwdActivity.getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(HttpResult<String> httpResult) {
        Gson gson = new Gson();

        CodeMsgResponse codeMsgResponse = null;
        try {
            codeMsgResponse = gson.fromJson(httpResult.data, CodeMsgResponse.class);

        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
        }
        if (codeMsgResponse != null && codeMsgResponse.getCode() == 200) {
            this.modifyPwdActivity.showToast(this.modifyPwdActivity.getResources().getString(R.string.code_has_been_send));

            modifyPwdActivity.isLoading = true;
            // The first tick comes after 1000 ms and then one every 1000 ms, so 60 reaches 0 after
            // about 60 seconds; each tick runs on the new Timer's thread.
            modifyPwdActivity.countdownTimer = new Timer();
            modifyPwdActivity.countdownSeconds = 60;
            CountdownTask2 countdownTask = new CountdownTask2(this.modifyPwdActivity);

            modifyPwdActivity.countdownTimer.schedule(countdownTask, 1000L, 1000L);
        } else if (codeMsgResponse != null) {
            this.modifyPwdActivity.showToast(codeMsgResponse.getMsg());
        }
        this.modifyPwdActivity.dismissProgressDialog();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        this.modifyPwdActivity.showProgressDialog();
    }

}
