/*
 * Opens SubmitMistakeNewActivity for the question currently held by MistakeCorrectActivity,
 * passing its id and subject element id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.MistakeCorrectActivity;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;

public final class MistakeCorrectClickListener implements View.OnClickListener {
    public final MistakeCorrectActivity activity;

    @Override
    public void onClick(View view) {
        MistakeCorrectActivity mistakeCorrectActivity = this.activity;
        // While question is null, the click opens nothing.
        if (mistakeCorrectActivity.question != null) {
            Intent intent = new Intent(mistakeCorrectActivity, SubmitMistakeNewActivity.class);
            intent.putExtra("itemId", mistakeCorrectActivity.question.getId());
            intent.putExtra("knowledgeId", mistakeCorrectActivity.question.getSubjectElementId());
            mistakeCorrectActivity.startActivity(intent);
        }
    }

    public MistakeCorrectClickListener(MistakeCorrectActivity mistakeCorrectActivity) {
        this.activity = mistakeCorrectActivity;
    }
}
