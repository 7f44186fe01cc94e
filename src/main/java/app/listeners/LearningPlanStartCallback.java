/*
 * Handles the reply to starting a learning plan. On code 200 it opens the plan details page for
 * the activity's current challenge id and finishes the start screen. Otherwise it shows the server
 * message as a toast.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanStartActivity;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

public final class LearningPlanStartCallback extends DialogCallback {
    public final LearningPlanStartActivity activity;

    public LearningPlanStartCallback(final LearningPlanStartActivity a, final LearningPlanStartActivity ctx) {
        super(ctx);
        this.activity = a;
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        final String body = response.data;
        final CodeMsgResponse result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        if (result.getCode() == 200) {
            final Intent intent = new Intent(this.activity, LearningPlanDetailsActivity.class);
            // The id is taken from the activity's challenge detail when the reply arrives, so that
            // detail must already be set.
            intent.putExtra("id", this.activity.challengeDetail.getId());
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            this.activity.showToast(result.getMsg());
        }
    }
}
