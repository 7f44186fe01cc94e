/*
 * Handles taps on the tag row of OffLineSearchActivity, choosing a screen by tag index. Index 0
 * opens the department screen, index 1 the company screen and index 2 the period screen. Each one
 * gets the activity's courseId. Indexes 1 and 2 also get a jobCategoryId taken from the activity's
 * parents list.
 */
package app.listeners;

import android.content.Intent;

import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.Activity.OffLinePeriodActivity;
import com.ralnotro.student.Activity.OffLineSearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import app.viewmodel.ActivityStack;

public final class OffLineTagSelectListener implements TagFlowLayout.b_2 {

    public final OffLineSearchActivity activity;

    @Override
    public final void i(int i, FlowLayout flowLayout) {
        OffLineSearchActivity activity = this.activity;
        if (i == 0) {
            Intent intent = new Intent(activity, OffLineDepartmentActivity.class);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
            // Index 0 finishes every activity that ActivityStack tracks, while indexes 1 and 2
            // finish only this activity.
            ActivityStack.getInstance().finishTrackedActivities();
            return;
        }
        if (i == 1) {
            // parents is read at i - 1, so index 1 uses parents[0] and index 2 uses parents[1].
            // The list must hold at least i entries, or get throws.
            long jobCategoryId = activity.parents.get(i - 1).getJobCategoryId();
            Intent intent2 = new Intent(activity, OffLineCompanyActivity.class);
            intent2.putExtra("jobCategoryId", jobCategoryId);
            intent2.putExtra("courseId", activity.courseId);
            activity.startActivity(intent2);
            activity.finish();
            return;
        }
        // Any index above 2 falls through and does nothing.
        if (i == 2) {
            long jobCategoryId2 = activity.parents.get(i - 1).getJobCategoryId();
            Intent intent3 = new Intent(activity, OffLinePeriodActivity.class);
            intent3.putExtra("jobCategoryId", jobCategoryId2);
            intent3.putExtra("courseId", activity.courseId);
            activity.startActivity(intent3);
            activity.finish();
        }
    }

    public OffLineTagSelectListener(OffLineSearchActivity activity) {
        this.activity = activity;
    }
}
