/*
 * Parses the feedback-submission reply with Gson into a code and message. Code 200 shows a
 * thank-you toast and closes the page. Any other code shows the server's message and keeps the
 * page open.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.OtherSuggestionsActivity;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class SuggestionSubmitCallback extends DialogCallback {
    public final OtherSuggestionsActivity activity;

    /**
     * host goes to the DialogCallback parent; activity is the page that gets the toast and is
     * finished.
     */
    public SuggestionSubmitCallback(OtherSuggestionsActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> data) {
        Gson gson = new Gson();
        CodeMsgResponse vo = gson.fromJson(data.data, CodeMsgResponse.class);
        if (vo.getCode() == 200) {
            // The toast uses the application context because the activity is finished on the next
            // line.
            Toast.makeText(activity.getApplicationContext(), "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.showToast(vo.getMsg());
        }
    }
}
