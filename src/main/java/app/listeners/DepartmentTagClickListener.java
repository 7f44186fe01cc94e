/*
 * Tag click handler on the offline fuzzy search page. Every tag, whatever its position, opens the
 * offline department page for the activity's courseId and then finishes the activities tracked by
 * ActivityStack.
 */
package app.listeners;

import android.content.Intent;

import com.ralnotro.student.Activity.OffLineDepartmentActivity;
import com.ralnotro.student.Activity.OffLineFuzzySearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.viewmodel.ActivityStack;

/** Listener for clicking a department tag. */
public final class DepartmentTagClickListener implements TagFlowLayout.b_2 {
    public final OffLineFuzzySearchActivity activity;

    @Override
    public final void i(int position, FlowLayout parent) {
        Intent intent = new Intent(activity, OffLineDepartmentActivity.class);
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
        // This does not call finish on the search activity; only the activities held by
        // ActivityStack are closed here.
        ActivityStack.getInstance().finishTrackedActivities();
    }

    public DepartmentTagClickListener(OffLineFuzzySearchActivity activity){
        this.activity = activity;
    }
}
