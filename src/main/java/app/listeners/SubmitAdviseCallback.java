/*
 * Handles the reply to a feedback submission. Code 200 shows a thank-you toast and finishes
 * SubmitAdviseToUsActivity. Any other code shows the server message and keeps the screen open.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.SubmitAdviseToUsActivity;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

public final class SubmitAdviseCallback extends DialogCallback {
    public final SubmitAdviseToUsActivity activity;

    @Override
    public void onSuccess(HttpResult<String> response) {
        String str = response.data;
        Gson gson = new Gson();
        CodeMsgResponse responseEntity = gson.fromJson(response.data, CodeMsgResponse.class);
        if (responseEntity.getCode() == 200) {
            SubmitAdviseToUsActivity activity = this.activity;
            // The toast uses the application context, so it does not depend on the activity that
            // finishes on the next line.
            Toast.makeText(activity.getApplicationContext(), "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return;
        }
        SubmitAdviseToUsActivity activity2 = this.activity;
        activity2.showToast(responseEntity.getMsg());
    }

    public SubmitAdviseCallback(SubmitAdviseToUsActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }
}
