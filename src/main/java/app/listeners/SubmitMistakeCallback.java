/*
 * Handles the reply to a mistake report submission. A 200 code shows a thank-you toast, posts a
 * Priority2 event carrying the activity's itemId on the default EventHub, and finishes the
 * activity. Any other code shows the server message and keeps the activity open.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;

import apimodel.CodeMsgResponse;
import app.events.EventHub;
import app.model2.Priority2;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class SubmitMistakeCallback extends DialogCallback {
    public final SubmitMistakeNewActivity activity;

    public SubmitMistakeCallback(SubmitMistakeNewActivity activity, Activity loadingTarget) {
        super(loadingTarget);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        if (result.getCode() == 200) {
            Toast.makeText(activity, "感谢你的反馈", Toast.LENGTH_SHORT).show();
            // itemId is read and the event posted before finish() is called.
            EventHub.getDefault().post(new Priority2(activity.itemId));
            activity.finish();
        } else {
            activity.showToast(result.getMsg());
        }
    }
}
