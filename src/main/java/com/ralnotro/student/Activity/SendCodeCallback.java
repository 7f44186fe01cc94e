/*
 * Handles the response to a request for a verification code on the change-phone screen. On code
 * 200 it confirms by toast, shows the voice row, hides the description and starts a one-second
 * countdown; otherwise it toasts the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.R;

import java.util.Timer;

import app.listeners.ChangePhoneCountdownTask;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

public final class SendCodeCallback extends DialogCallback {

    public final ChangePhoneActivity activity;

    public SendCodeCallback(ChangePhoneActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> data) {
        CodeMsgResponse codeMsgResponse = new Gson().fromJson(data.data, CodeMsgResponse.class);
        int code = codeMsgResponse.getCode();
        ChangePhoneActivity async = activity;
        // Only code 200 starts the countdown. A failure leaves the timer and the resend button as
        // they were.
        if (code == 200) {
            String body = data.data;
            async.showToast(async.getResources().getString(R.string.code_has_been_send));
            async.llVoice.setVisibility(View.VISIBLE);
            async.tvDes.setVisibility(View.GONE);
            async.timer = new Timer();
            async.countdownSeconds = 60;
            async.presenter = new VerifyCodeCountdownHandler(async);
            ChangePhoneCountdownTask task = new ChangePhoneCountdownTask(async);
            // timer, countdownSeconds and presenter are all set before scheduling, because
            // VerifyCodeCountdownHandler reads countdownSeconds and cancels timer. The task first
            // runs after 1000 ms and then every 1000 ms.
            async.timer.schedule(task, 1000, 1000);
        } else {
            async.showToast(codeMsgResponse.getMsg());
        }
    }
}
