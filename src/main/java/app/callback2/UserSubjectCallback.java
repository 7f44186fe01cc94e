/*
 * Fetches the exam subject for the user fragment: on success it shows the subject name in the
 * fragment's exam info dialog and caches it in PrefsStore under subjectName. Bad JSON, a non-200
 * code or a request error still show the dialog, with an empty name, and store nothing.
 */
package app.callback2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Fragment.UserFragment;

import app.net.response.HttpResult;
import apimodel.ExamInfoResponse;
import app.ui2.PrefsStore;
import util.LogUtil2;
import callback.JsonCallback;

/**
 * 科目信息回调：成功时显示科目名称并保存 subjectName
 */
public final class UserSubjectCallback extends JsonCallback {
    public final UserFragment fragment;

    public UserSubjectCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        ExamInfoResponse examInfoResponse = null;
        try {
            examInfoResponse = new Gson().fromJson(response.data, ExamInfoResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        UserFragment frag = fragment;

        if (examInfoResponse == null || examInfoResponse.getCode() != 200) {
            // An empty name keeps the dialog appearing on failure while leaving any stored
            // subjectName unchanged.
            frag.showExamInfoDialog("");
            return;
        }

        frag.showExamInfoDialog(examInfoResponse.getData().getSubjectName());
        PrefsStore.getInstance().putString("subjectName", examInfoResponse.getData().getSubjectName());
    }

    @Override
    public final void onError(HttpResult<String> response) {
        LogUtil2.logError(response.error);
        fragment.showExamInfoDialog("");
    }
}
