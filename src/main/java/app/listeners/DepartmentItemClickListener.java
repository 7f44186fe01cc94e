/*
 * Opens the company list for a tapped department. The item's jobCategoryId and the activity's
 * courseId are passed to OffLineCompanyActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.OffLineCompanyActivity;
import com.ralnotro.student.Activity.OffLineDepartmentActivity;

/** 部门列表项点击。 */
public final class DepartmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OffLineDepartmentActivity activity;
    public DepartmentItemClickListener(OffLineDepartmentActivity activity) { this.activity = activity; }
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the tracker reports a repeat click, the method returns before any intent is built.
        if (activity.tracker.isRepeatClick(null)) return;
        long jobCategoryId = activity.items.get(position).getJobCategoryId();
        Intent intent = new Intent(activity, OffLineCompanyActivity.class);
        intent.putExtra("jobCategoryId", jobCategoryId);
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
    }
}
