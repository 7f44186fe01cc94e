/*
 * Handles clicks on the question answer screen, with the behaviour chosen by a type code. Type 0
 * removes the current question from the wrong-question book. It checks the mode and position,
 * marks the id as pending in the activity's removingIds, refreshes the button, and posts a JSON
 * request whose reply RemoveWrongBookCallback handles. Any other type only shows a toast whose
 * text depends on whether a countdown is active.
 */
package app.questionbank.listener;

import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

/**
 * 动作点击监听器
 */
public final class QuestionAnswerClickListener implements View.OnClickListener {

    /** 移除错题 */
    private static final int TYPE_REMOVE = 0;

    public final int type;
    public final QuestionAnswerActivity activity;

    public QuestionAnswerClickListener(QuestionAnswerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case TYPE_REMOVE:
                // Acts only in wrong-question mode and only with a position inside the question
                // list; otherwise the tap does nothing.
                if (!activity.isWrongMode()
                        || activity.questions == null
                        || activity.questions.isEmpty()
                        || activity.position < 0
                        || activity.position >= activity.questions.size()) {
                    return;
                }
                int questionId = activity.questions.get(activity.position).getQuestionId();
                long subjectId = activity.subjectId;
                if (questionId <= 0 || subjectId <= 0) {
                    activity.showToast("\u9898\u76ee\u4fe1\u606f\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165");
                    return;
                }
                // add returns false when the id is already pending, so a second tap before the
                // request ends sends no duplicate request. The callback's onFinish removes the id
                // again.
                if (!activity.removingIds.add(questionId)) {
                    return;
                }
                // Refreshed after marking the id, so the button sees the pending removal.
                activity.refreshCollectionButton();
                HashMap<String, Object> params = new HashMap<>();
                params.put("subjectId", subjectId);
                params.put("questionId", (long) questionId);
                String json = new Gson().toJson(params);
                ((PostRequest) new LoggedPostRequest(
                        "https://api.questionbank.example/api/tea/sac/wrong/remove", json
                ).tag(activity)).execute(new RemoveWrongBookCallback(activity, questionId));
                break;
            default:
                // The toast text depends only on countdownActive; no state changes.
                activity.showToast(activity.countdownActive
                        ? "\u8003\u8bd5\u5269\u4f59\u65f6\u95f4"
                        : "\u672c\u6b21\u7b54\u9898\u7528\u65f6");
                break;
        }
    }
}
