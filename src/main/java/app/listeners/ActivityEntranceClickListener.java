/*
 * Click handler that only finishes the evaluation activity it was given, closing that screen.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.EvaluateActivity;

public final class ActivityEntranceClickListener implements View.OnClickListener {
    public final EvaluateActivity activity;

    public ActivityEntranceClickListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
