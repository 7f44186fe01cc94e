/*
 * Handles the response to a request made from ChangePhoneActivity. The JSON body is parsed into a
 * code and a message. Code 200 closes the activity's captcha dialog, and any other code shows the
 * message as a toast.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.ChangePhoneActivity;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

public final class ChangePhoneCallback extends DialogCallback {
    public final ChangePhoneActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        CodeMsgResponse codeMsgResponse = new Gson().fromJson(result.data, CodeMsgResponse.class);
        if (codeMsgResponse.getCode() == 200) {
            this.activity.captchaDialog.dismiss();
        } else {
            this.activity.showToast(codeMsgResponse.getMsg());
        }
    }

    /**
     * The first activity receives the result, and the second is handed to the DialogCallback
     * parent constructor.
     */
    public ChangePhoneCallback(ChangePhoneActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }
}
