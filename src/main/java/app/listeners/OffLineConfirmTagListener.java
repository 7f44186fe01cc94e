/*
 * Navigates from OffLineConfirmActivity based on the position i receives. Position 0 opens
 * OffLineDepartmentActivity and finishes the tracked activities. Positions 1 and 2 open
 * OffLineCompanyActivity and OffLinePeriodActivity with a job category id and courseId, then
 * finish this activity. Any other position does nothing.
 */
package app.listeners;

import com.ralnotro.student.Activity.OffLineConfirmActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.Activity.OffLinePeriodActivity;

// 标签点击监听
public final class OffLineConfirmTagListener implements com.zhy.view.flowlayout.TagFlowLayout.b_2 {
    public final OffLineConfirmActivity activity;

    public OffLineConfirmTagListener(OffLineConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(int position, com.zhy.view.flowlayout.FlowLayout layout) {
        OffLineConfirmActivity activity = this.activity;
        if (position == 0) {
            android.content.Intent intent = new android.content.Intent(activity, OffLineDepartmentActivity.class);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
            app.viewmodel.ActivityStack.getInstance().finishTrackedActivities();
            return;
        }
        if (position == 1) {
            // position - 1 maps position 1 to parents index 0 and position 2 to index 1, so
            // parents must hold that entry or get throws.
            long jobId = activity.parents.get(position - 1).getJobCategoryId();
            android.content.Intent intent = new android.content.Intent(activity, com.ralnotro.student.Activity.OffLineCompanyActivity.class);
            intent.putExtra("jobCategoryId", jobId);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // Positions below 0 or above 2 return without any navigation.
        if (position != 2) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(activity, OffLinePeriodActivity.class);
        long jobId = activity.parents.get(position - 1).getJobCategoryId();
        intent.putExtra("jobCategoryId", jobId);
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
        activity.finish();
    }
}
