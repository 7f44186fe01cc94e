/*
 * Opens the answer paper screen for the class items. All fragments are submitted first, then the
 * items, the answer JSON from toAnswerJson and the exerciseId are passed as extras to the new
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;

import java.io.Serializable;

public final class ClassItemsTestClickListener implements View.OnClickListener {
    public final ClassItemsSubActivity activity;

    public ClassItemsTestClickListener(ClassItemsSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int initialIndex = ClassItemsSubActivity.INITIAL_INDEX;
        ClassItemsSubActivity activity = this.activity;
        // Runs before toAnswerJson is called, so the answer JSON is built after every fragment has
        // been submitted.
        activity.submitAllFragments();
        Intent intent = new Intent(activity.getApplicationContext(), ClassTestAnswerPaperSubActivity.class);
        // The items list is cast to Serializable for the extra; a list class that does not
        // implement it would throw ClassCastException here.
        intent.putExtra("items", (Serializable) activity.items);
        intent.putExtra("answer", activity.toAnswerJson());
        intent.putExtra("exerciseId", activity.exerciseId);
        activity.startActivity(intent);
    }
}
