/*
 * Click listener holding the evaluation activity: any click on the view it is set on finishes that
 * activity, with no confirmation.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.EvaluateActivity;

/** Back button of the evaluation screen: closes it. */
public final class EvaluateCloseListener implements View.OnClickListener {
    public final EvaluateActivity activity;

    public EvaluateCloseListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
