package app.listeners;

import android.util.Log;
import android.view.View;

import com.ralnotro.student.Activity.LearningPlanActivity;

/** Clicks of the learning plan screen: kind 0 is the back button, which closes the screen. */
public final class LearningPlanClickListener implements View.OnClickListener {
    public final LearningPlanActivity activity;
    public final int kind;

    public LearningPlanClickListener(LearningPlanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            Log.w("LearningPlanClick", "no branch for kind " + kind);
        }
    }
}
