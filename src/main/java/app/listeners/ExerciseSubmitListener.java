package app.listeners;

import android.content.DialogInterface;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import app.callback.DialogCallback;

/**
 * "确定要交卷吗？" on the exercise screen: confirm posts the answers collected so far to
 * submitExercise; cancel does nothing.
 */
public final class ExerciseSubmitListener implements DialogCallback {
    public final ClassItemsActivity activity;

    public ExerciseSubmitListener(ClassItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // The answers are read at confirm time, so an answer given while the dialog was open is sent.
        String answer = activity.resultJson();
        LoggedPostRequest postRequest = new LoggedPostRequest("https://api.learning-app.example/api/celery/usercourseexercisequestion/submitExercise", answer);
        ((PostRequest) postRequest.tag(activity)).execute(new ExerciseSubmitCallback(activity));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
