/*
 * Handles the response to saving a note. On code 200 it toasts 笔记提交成功, posts a Span event carrying
 * the question id and the edited text on the default EventBus, and finishes the activity. Any
 * other code shows the server's msg as a toast and keeps the editor open.
 */
package com.ralnotro.student.Activity;

import android.widget.Toast;

import com.google.gson.Gson;

import apimodel.CodeMsgResponse;
import app.model2.Span;
import app.net.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import app.net.response.HttpResult;
import text.EditTextUtils;

public final class SaveNoteCallback extends DialogCallback {
    public final NoteEditActivity activity;

    public SaveNoteCallback(NoteEditActivity activity, NoteEditActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        CodeMsgResponse commandResultSafe = new Gson().fromJson(httpResult.data, CodeMsgResponse.class);
        int dispatchCommand = commandResultSafe.getCode();
        NoteEditActivity noteEditActivity = this.activity;
        if (dispatchCommand == 200) {
            Toast.makeText(noteEditActivity, "笔记提交成功", Toast.LENGTH_SHORT).show();
            // The event carries the current text of etContent rather than a value from the
            // response, so subscribers see what the user typed.
            EventBus.getDefault().post(new Span(noteEditActivity.questionId, EditTextUtils.getText(noteEditActivity.etContent)));
            // Finishing comes after the post, so the text is read while the editor still exists.
            noteEditActivity.finish();
        } else {
            noteEditActivity.showToast(commandResultSafe.getMsg());
        }
    }
}
