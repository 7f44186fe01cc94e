/*
 * Handles the search result for a mistake-correction question and chains a notes request. On code
 * 200 with data, the question is stored on the activity. Its id is then posted as a one-element
 * list to the notes endpoint, and the response goes to NoteListCallback. A non-200 code shows the
 * server message as a toast.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.MistakeCorrectActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.SearchTopicQuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class MistakeSearchCallback extends DialogCallback {

    public final MistakeCorrectActivity activity;

    public MistakeSearchCallback(MistakeCorrectActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String responseBody = response.data;
        SearchTopicQuestionBean dataBean = (new Gson()).fromJson(response.data, SearchTopicQuestionBean.class);
        MistakeCorrectActivity activity = this.activity;
        // A 200 response with null data does nothing, so no notes request is made.
        if (dataBean.getCode() == 200) {
            if (dataBean.getData() != null) {
                // The question must be stored before the notes request, because NoteListCallback
                // later reads activity.question to load the correction.
                activity.question = dataBean.getData();
                int questionId = activity.question.getId();

                Map<String, List<Long>> postParams = new HashMap();
                List<Long> questionIds = new ArrayList();
                questionIds.add(Long.valueOf((long) questionId));
                postParams.put("questionIdsList", questionIds);
                // The body holds one key with a one-item list; for example, id 57 gives
                // {"questionIdsList":[57]}.
                String jsonString = (new Gson()).toJson(postParams);
                // The request is tagged with the activity, and its result is handled by
                // NoteListCallback.
                String CLIENT_NOTES_URL = "https://api.campus.example/api/tea/questionnotes/listByIds";
                ((PostRequest) new LoggedPostRequest(CLIENT_NOTES_URL, jsonString).tag(activity))
                        .execute(
                                new NoteListCallback(activity)
                        );
            }
        } else {
            activity.showToast(dataBean.getMsg());
        }
    }
}
