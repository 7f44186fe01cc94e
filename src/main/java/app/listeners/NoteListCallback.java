/*
 * Handles the notes lookup for the mistake-correction screen. On code 200, any notes found are
 * stored, the note area is shown with an edit label, and its text is filled through
 * MistakeCorrectTextRunnable. In both 200 cases the correction for the current question is then
 * loaded. A non-200 code shows the server message and loads nothing.
 */
package app.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.MistakeCorrectActivity;

import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import apimodel.NoteListResponse;
import callback.JsonCallback;

public final class NoteListCallback extends JsonCallback {

    public final MistakeCorrectActivity activity;

    public NoteListCallback(MistakeCorrectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String responseBody = response.data;
        Gson gson = new Gson();
        NoteListResponse listResponse = gson.fromJson(response.data, NoteListResponse.class);
        MistakeCorrectActivity activity = this.activity;
        if (listResponse.getCode() == 200) {
            // A null or empty list leaves the note views untouched but still goes on to load the
            // correction.
            if (!CommonUtils.isListEmpty(listResponse.getData())) {
                activity.optionItems = listResponse.getData();
                activity.tv_notes_label.setText("编辑笔记");
                activity.ll_note.setVisibility(View.VISIBLE);
                activity.tv_notes_content.setVisibility(View.VISIBLE);
                activity.runOnUiThread(new MistakeCorrectTextRunnable(activity));
            }

            // Depends on activity.question having been set by MistakeSearchCallback before this
            // request was sent.
            activity.loadMistakeCorrect(activity.question.getId());
        } else {
            activity.showToast(listResponse.getMsg());
        }
    }
}
