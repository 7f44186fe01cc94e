/*
 * Parses the code and message reply to a learning plan request. A 200 code does nothing more, and
 * any other code shows the server message on the activity. The loading target given to
 * DialogCallback can be a different Activity from the one that shows the toast.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.LearningPlanActivity;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class LearningPlanCallback extends DialogCallback {
    public final LearningPlanActivity activity;

    public LearningPlanCallback(LearningPlanActivity activity, Activity loadingTarget) {
        super(loadingTarget);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        if (result.getCode() == 200) {
            return;
        }
        activity.showToast(result.getMsg());
    }
}
