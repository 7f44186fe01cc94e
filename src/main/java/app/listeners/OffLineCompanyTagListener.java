/*
 * Whatever position i receives, it opens OffLineDepartmentActivity with the activity's courseId
 * and then finishes the tracked activities.
 */
package app.listeners;

import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;

// 标签点击监听
public final class OffLineCompanyTagListener implements com.zhy.view.flowlayout.TagFlowLayout.b_2 {
    public final OffLineCompanyActivity activity;

    public OffLineCompanyTagListener(OffLineCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(int position, com.zhy.view.flowlayout.FlowLayout layout) {
        OffLineCompanyActivity activity = this.activity;
        android.content.Intent intent = new android.content.Intent(activity, OffLineDepartmentActivity.class);
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
        // Tracked activities are finished after startActivity, and finish is not called on this
        // activity directly.
        app.viewmodel.ActivityStack.getInstance().finishTrackedActivities();
        return;
    }
}
