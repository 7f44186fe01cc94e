/*
 * One click handler shared by JobPositionActivity controls: the action code given at construction
 * picks the behaviour, 0 closing the activity and any other value reloading jobs through
 * loadJobs(true).
 */
package app.jobqueue;

import android.view.View;

import com.ralnotro.student.Activity.jobposition.JobPositionActivity;

public final class JobPositionClickListener implements View.OnClickListener {
    public final int action;
    public final JobPositionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = JobPositionActivity.DEFAULT_STATE;
                this.activity.finish();
                return;
            // Any nonzero action, negative values included, takes this branch.
            default:
                int i2 = JobPositionActivity.DEFAULT_STATE;
                this.activity.loadJobs(true);
                return;
        }
    }

    public JobPositionClickListener(JobPositionActivity jobPositionActivity, int i) {
        this.action = i;
        this.activity = jobPositionActivity;
    }
}
