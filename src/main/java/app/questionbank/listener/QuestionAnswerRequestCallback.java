/*
 * A dialog-backed callback for a request made from the question answer screen. On success it
 * parses the body as a SessionResponse. For code 200 with a positive subject id, it posts a
 * Timestamp event for that subject. Whatever the outcome, onFinish hides the dialog and tells the
 * activity to exit.
 */
package app.questionbank.listener;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;

import bus.EventDispatcher;
import app.model2.Timestamp;
import app.net.DialogCallback;
import app.question.SessionResponse;
import app.net.response.HttpResult;

/**
 * 回调
 */
public final class QuestionAnswerRequestCallback extends DialogCallback {
    public final QuestionAnswerActivity activity;

    /**
     * The activity kept in the field and the host given to the superclass come in as separate
     * parameters.
     */
    public QuestionAnswerRequestCallback(QuestionAnswerActivity activity, QuestionAnswerActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        try {
            SessionResponse response = new Gson().fromJson(result.data, SessionResponse.class);
            if (response != null
                    && response.getCode() == 200
                    && activity.subjectId > 0) {
                EventDispatcher.getInstance().post(new Timestamp(activity.subjectId));
            }
        } catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        if (result != null) {
            result.getResponseMessage();
        }
    }

    @Override
    public void onFinish() {
        dismissDialog();
        activity.finishExit();
    }
}
