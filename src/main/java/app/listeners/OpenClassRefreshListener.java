/*
 * Swipe-to-refresh handler for OpenclassActivity. Each pull calls loadCoursesByTag with the class
 * id fixed when the listener was built.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnotro.student.Activity.OpenclassActivity;

public final class OpenClassRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OpenclassActivity activity;
    public final long classId;

    public OpenClassRefreshListener(OpenclassActivity activity, long classId) {
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final void onRefresh() {
        int i = OpenclassActivity.ZERO_VALUE;
        activity.loadCoursesByTag(classId);
    }
}
