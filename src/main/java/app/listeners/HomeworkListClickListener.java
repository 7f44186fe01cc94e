/*
 * Opens the homework course screen for a tapped course in the homework list, passing that course's
 * name and id as extras. Taps that the tracker flags as fast are dropped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.HomeworkCourseActivity;
import com.ralnotro.student.Activity.HomeworkListActivity;

public final class HomeworkListClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final HomeworkListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeworkListActivity activity = this.activity;
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        Intent intent = new Intent(activity, HomeworkCourseActivity.class);
        // The adapter position indexes courseList directly, so the list must hold the adapter's
        // items in the same order and number.
        intent.putExtra("courseName", activity.courseList.get(i).getCourseName());
        intent.putExtra("courseId", activity.courseList.get(i).getCourseId());
        activity.startActivity(intent);
    }

    public HomeworkListClickListener(HomeworkListActivity homeworkListActivity) {
        this.activity = homeworkListActivity;
    }
}
