/*
 * Handles the reply to a review submission. A non-200 code shows the server message and keeps the
 * page open. A 200 reply records a lesson comment event, thanks the user, posts a sticky
 * update_comments command, sets result code 100 and finishes the page.
 */
package app.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.WriteReviewsActivity;

import apimodel.CodeMsgResponse;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import org.greenrobot.eventbus.EventBus;

/** Callback for review submit. */
public final class ReviewSubmitCallback extends DialogCallback {
    public final WriteReviewsActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        String data = result.data;
        CodeMsgResponse response = new Gson().fromJson(result.data, CodeMsgResponse.class);
        if (response.getCode() != 200) {
            Toast.makeText(activity.getApplicationContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            EventTracker.trackLessonComment(String.valueOf(activity.courseId),
                activity.courseName, String.valueOf(activity.courseScheduleId),
                activity.titleName, "1");
            Toast.makeText(activity.getApplicationContext(), "感谢您的评价", Toast.LENGTH_SHORT).show();
            // Posted as sticky, so a comments screen that subscribes after this page closes still
            // gets the update.
            EventBus.getDefault().postSticky(new Command("update_comments"));
            // Result code 100 tells a caller that started this page for a result that the review
            // was submitted.
            activity.setResult(100);
            activity.finish();
        }
    }

    public ReviewSubmitCallback(WriteReviewsActivity activity, WriteReviewsActivity calledActivity){
        super(calledActivity);
        this.activity = activity;
    }
}
