/*
 * Pull-to-refresh handler for the practice course screen. It reloads exercises for the activity's
 * current courseId and uses nothing from the layout argument.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.HomeworkCourseActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

/** 练习课程刷新。 */
public final class HomeworkCourseRefreshListener implements OnLayoutReadyListener {
    public final HomeworkCourseActivity activity;
    public HomeworkCourseRefreshListener(HomeworkCourseActivity activity) { this.activity = activity; }
    @Override public void onLayoutReady(SmartRefreshLayout layout) {
        activity.loadExercises(activity.courseId);
    }
}
