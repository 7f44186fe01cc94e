/*
 * Handles a learning-plan reply parsed as a code and message. On code 200 it reopens the details
 * screen for the same challenge and closes the current one; any other code shows the server's
 * message in a toast.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

public final class LearningPlanDetailsCallback extends DialogCallback {
    public final LearningPlanDetailsActivity activity;

    /**
     * The second activity goes to the dialog-showing superclass; the first is used for navigation
     * and toasts.
     */
    public LearningPlanDetailsCallback(LearningPlanDetailsActivity activity, LearningPlanDetailsActivity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String json = httpResult.data;
        CodeMsgResponse codeMsgResponse = new Gson().fromJson(httpResult.data, CodeMsgResponse.class);
        // Only code 200 counts as success.
        if (codeMsgResponse.getCode() == 200) {
            LearningPlanDetailsActivity activity = this.activity;
            Intent intent = new Intent(activity, LearningPlanDetailsActivity.class);
            intent.putExtra("id", activity.challengeDetail.getId());
            activity.startActivity(intent);
            // Starting a new instance and then finishing this one refreshes the screen with the
            // challenge id the activity held.
            activity.finish();
            return;
        }
        this.activity.showToast(codeMsgResponse.getMsg());
    }
}
