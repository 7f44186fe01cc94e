/*
 * Handles the reply to removing one question from the wrong-question book. The removal is accepted
 * only when the code is 200, the echoed question id matches, and inWrongBook is a boolean false;
 * the question is then removed from the activity. Any other outcome shows a toast. onFinish clears
 * the pending id, so the question can be tried again.
 */
package app.questionbank.listener;

import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;

import org.json.JSONObject;

import callback.JsonCallback;
import app.net.response.HttpResult;

/**
 * 移除回调
 */
public final class RemoveWrongBookCallback extends JsonCallback {
    public final QuestionAnswerActivity activity;
    public final int questionId;

    public RemoveWrongBookCallback(QuestionAnswerActivity activity, int questionId) {
        this.activity = activity;
        this.questionId = questionId;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // Skipped for a closing activity, because toasts and list changes would target a screen
        // that is going away; onFinish still clears the pending id.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            JSONObject response = new JSONObject(result.data);
            JSONObject data = response.optJSONObject("data");
            if (response.optInt("code") != 200) {
                activity.showToast(response.optString("msg", "\u79fb\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
                return;
            }
            // The echoed id check stops a reply for a different question from being applied. For
            // example, a request for id 42 answered with questionId 41 is rejected. optLong gives
            // 0 for a missing key, which never matches the positive id the click listener
            // requires.
            if (data == null || data.optLong("questionId") != questionId || !(data.opt("inWrongBook") instanceof Boolean)) {
                activity.showToast("\u79fb\u9664\u72b6\u6001\u8fd4\u56de\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
            if (data.getBoolean("inWrongBook")) {
                activity.showToast("\u9898\u76ee\u4ecd\u5728\u9519\u9898\u672c\u4e2d\uff0c\u8bf7\u91cd\u8bd5");
                return;
            }
            activity.showToast("\u5df2\u79fb\u51fa\u9519\u9898\u672c");
            QuestionAnswerActivity.removeQuestion(activity, questionId);
        } catch (Exception e) {
            activity.showToast("\u79fb\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u79fb\u9664\u5931\u8d25");
        }
    }

    @Override
    public void onFinish() {
        // Runs after success or error, so the id is released even when the activity is finishing.
        activity.removingIds.remove(questionId);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.refreshCollectionButton();
        }
    }
}
