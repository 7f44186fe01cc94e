/*
 * Opens the evaluation page for one scheduled class from the course page. The intent carries the
 * teacher, title, time range and schedule id captured at construction. It also carries the course
 * id and name, read from the activity when the click happens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.EvaluateActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.modle.NewMyCourseBean;

public final class EvaluateNavigationClickListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final String teacherThumbnail;
    public final String teacherName;
    public final String titleName;
    public final long startTime;
    public final long endTime;
    public final long courseScheduleId;

    public EvaluateNavigationClickListener(MyCourseActivity activity, String teacherThumbnail, String teacherName, String titleName, long startTime, long endTime, long courseScheduleId) {
        this.activity = activity; this.teacherThumbnail = teacherThumbnail; this.teacherName = teacherName; this.titleName = titleName;
        this.startTime = startTime; this.endTime = endTime; this.courseScheduleId = courseScheduleId;
    }

    @Override
    public void onClick(View v) {
        MyCourseActivity activity = this.activity;
        // Ignores fast repeat clicks through the activity's tracker, so a quick double tap opens
        // one page.
        if (!activity.tracker.isFastClick(null)) {
            Intent intent = new Intent(activity, EvaluateActivity.class);
            // The extra key is spelled "techerThumbnail", and the receiving page must read this
            // exact key.
            intent.putExtra("techerThumbnail", teacherThumbnail);
            intent.putExtra("teacherName", teacherName);
            intent.putExtra("titleName", titleName);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("courseScheduleId", courseScheduleId);
            // courseId and courseDetail are read on each click, so values the activity sets after
            // this listener was built are used.
            intent.putExtra("courseId", activity.courseId);
            NewMyCourseBean.DataBean bean = activity.courseDetail;
            // When the course detail has not loaded yet, an empty name is sent instead of null.
            intent.putExtra("courseName", bean == null ? "" : bean.getName());
            activity.startActivity(intent);
        }
    }
}
