/*
 * Dialog callback that, on confirm, posts the activity's answer to the exercise-submit endpoint
 * and passes the response to a ClassTestSubmitCallback.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ClassTestAnswerPaperActivity;
import com.ralnotro.student.Activity.ClassTestSubmitCallback;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import app.callback.DialogCallback;

/**
 * 提交答案监听器
 */
public final class AnswerPaperSubmitListener implements DialogCallback {

    public final ClassTestAnswerPaperActivity activity;

    public AnswerPaperSubmitListener(ClassTestAnswerPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        int i = ClassTestAnswerPaperActivity.defaultIndex;
        final ClassTestAnswerPaperActivity activity = this.activity;
        activity.getClass();
        String answer = activity.answer;
        // The answer is read when confirm is pressed, not when the listener is built. Tagging the
        // request with the activity lets OkGo cancel it by that tag.
        LoggedPostRequest postRequest = new LoggedPostRequest("https://api.learning-app.example/api/celery/usercourseexercisequestion/submitExercise", answer);
        ((PostRequest) postRequest.tag(activity)).execute(new ClassTestSubmitCallback(activity, this.activity));
    }

    /**
     * Cancel sends nothing.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {

    }
}
