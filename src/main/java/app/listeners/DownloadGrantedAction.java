/*
 * Starts CourseDowloadActivity from values fixed at construction, plus the course page's
 * courseMode as it stands when the action runs.
 */
package app.listeners;

import android.content.Intent;

import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.MyCourseActivity;

import java.util.List;

/**
 * Storage permission granted: the course's download screen opens, with the schedule layout the
 * course page shows.
 */
public final class DownloadGrantedAction {
    public final long courseId;
    public final MyCourseActivity activity;
    public final String title;

    public DownloadGrantedAction(long courseId, MyCourseActivity activity, String title) {
        this.courseId = courseId;
        this.activity = activity;
        this.title = title;
    }

    /**
     * The permissions list is not read. courseId, title and courseMode become the extras courseId,
     * title and scheduleGroupFlag.
     */
    public void onAction(List<String> permissions) {
        Intent intent = new Intent(activity, CourseDowloadActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("scheduleGroupFlag", activity.courseMode);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
