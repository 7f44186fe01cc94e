/*
 * Opens NoteEditActivity from MistakeCorrectActivity with the current question id, plus the notes
 * text as notesContent when the notes view has text.
 */
package app.listeners;

import android.text.TextUtils;

// 事件监听器
public final class MistakeNoteClickListener implements android.view.View.OnClickListener {
    public final com.ralnotro.student.Activity.MistakeCorrectActivity activity;

    public MistakeNoteClickListener(com.ralnotro.student.Activity.MistakeCorrectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        com.ralnotro.student.Activity.MistakeCorrectActivity activity = this.activity;
        android.content.Intent intent = new android.content.Intent(activity, com.ralnotro.student.Activity.NoteEditActivity.class);
        // Empty notes leave the notesContent extra absent rather than passing an empty value.
        if (!TextUtils.isEmpty(activity.tv_notes_content.getText())) {
            intent.putExtra("notesContent", activity.tv_notes_content.getText());
        }
        intent.putExtra("questionId", activity.questionId);
        activity.startActivity(intent);
    }
}
