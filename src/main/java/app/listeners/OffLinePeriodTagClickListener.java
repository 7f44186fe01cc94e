/*
 * Handles a tap on a tag in the period flow layout. Tag 0 opens the department screen with the
 * course id and finishes the current activity through ActivityStack. Any other tag opens the
 * company screen with the matching parent category's job category id and the course id, then
 * finishes this activity directly.
 */
package app.listeners;

import android.content.Intent;

import app.viewmodel.ActivityStack;
import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.Activity.OffLinePeriodActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class OffLinePeriodTagClickListener implements TagFlowLayout.b_2 {

    public final OffLinePeriodActivity activity;

    @Override
    public final void i(int i, FlowLayout flowLayout) {
        OffLinePeriodActivity activity = this.activity;
        if (i == 0) {
            Intent intent = new Intent(activity, OffLineDepartmentActivity.class);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
            ActivityStack.getInstance().finishCurrentActivity();
        } else {
            // The first tag is a fixed entry, so the category list is offset by one
            long jobCategoryId = activity.parents.get(i - 1).getJobCategoryId();
            // For example, tag 3 reads parents.get(2), so tag i needs parents to hold at least i
            // entries.
            Intent intent = new Intent(activity, OffLineCompanyActivity.class);
            intent.putExtra("jobCategoryId", jobCategoryId);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public OffLinePeriodTagClickListener(OffLinePeriodActivity offLinePeriodActivity) {
        this.activity = offLinePeriodActivity;
    }
}
