/*
 * Handles the request that sends a verification code. A progress dialog opens on start and closes
 * on success or error. On code 200 it toasts a confirmation, shows the voice option, sets the
 * counter to 60 and starts a timer that runs VerifyCountdownTask. VerifyCountdownHandler reads
 * that counter to update the button.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.view.View;
import android.widget.Toast;

import app.listeners.VerifyCountdownTask;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.R;

import apimodel.CodeMsgResponse;

import java.util.Timer;

public final class VerifyCodeCallback extends callback.JsonCallback {
    public final VerifyActivity activity;

    public VerifyCodeCallback(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        int code = result.getCode();
        VerifyActivity activity = this.activity;
        if (code == 200) {
            activity.showToast(activity.getResources().getString(R.string.code_has_been_send));
            activity.llVoice.setVisibility(View.VISIBLE);
            // Start the 60 second resend countdown
            activity.countdownTimer = new Timer();
            activity.counter = 60;
            // The handler is assigned before the timer is scheduled, so it is already in place
            // when the first run comes 1000 ms later.
            activity.handler = new VerifyCountdownHandler(activity);
            VerifyCountdownTask task = new VerifyCountdownTask(activity);
            // The first run comes after a 1000 ms delay and then repeats every 1000 ms until the
            // timer is cancelled.
            activity.countdownTimer.schedule(task, 1000L, 1000L);
        } else {
            activity.showToast(result.getMsg());
        }
        // The dialog is dismissed for both the success and the failure code.
        activity.dismissProgressDialog();
    }

    @Override
    public final void onError(HttpResult<String> response) {
        VerifyActivity activity = this.activity;
        activity.dismissProgressDialog();
        // A network error closes the dialog and shows a fixed toast; no countdown starts.
        Toast.makeText(activity.getApplicationContext(), "\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT)
                .show();
    }
}
