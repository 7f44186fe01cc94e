package app.listeners;

import com.ralnotro.student.Activity.LearningPlanActivity;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;

/**
 * Reply to setting or cancelling the study reminder (LearningPlanActivity.postClock). The caller
 * already tells the user what was done, so only a refused request (code other than 200) shows the
 * server's message.
 */
public final class LearningClockCallback extends DialogCallback {
    public final LearningPlanActivity activity;

    public LearningClockCallback(LearningPlanActivity activity, LearningPlanActivity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = ApiUrls.parse(response, CodeMsgResponse.class);
        if (result != null && result.getCode() != 200) {
            activity.showToast(result.getMsg());
        }
    }
}
