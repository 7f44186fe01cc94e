/*
 * Starts playback of a lesson tapped in the calendar's day list by passing its lesson id and
 * course id to the shared CourseVideoLauncher.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui2.CourseVideoLauncher;
import com.ralnotro.student.Activity.MyCalendarActivity;

public final class MyCalendarItemClickListener implements AdapterView.OnItemClickListener {

    public final MyCalendarActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MyCalendarActivity activity = this.activity;
        long courseId = activity.dayCourses.get(i).getCourseId();
        long lessonId = activity.dayCourses.get(i).getLessonId();
        // playCourse takes the lesson id before the course id, the reverse of the order in which
        // they are read above.
        CourseVideoLauncher.getInstance().playCourse(activity, lessonId, courseId);
    }

    public MyCalendarItemClickListener(MyCalendarActivity myCalendarActivity) {
        this.activity = myCalendarActivity;
    }
}
