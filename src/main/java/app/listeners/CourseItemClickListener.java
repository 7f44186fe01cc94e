/*
 * Opens the exercise screen for one schedule row and clears that row's red marker. Before the
 * screen starts, it records the chosen homework ids on the activity and in preferences. The
 * activity's fast-click guard suppresses repeated taps.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.MyCourseActivity;

import app.ui2.PrefsStore;

public final class CourseItemClickListener implements View.OnClickListener {
    private final MyCourseActivity activity;
    private final MyCourseActivity.ScheduleViewHolder viewHolder;
    private final long scheduleId;
    private final long courseId;
    /**
     * A mode of 0 opens ClassItemsActivity, and any other value opens ClassItemsSubActivity.
     */
    private final int mode;

    @Override
    public final void onClick(final View view) {
        int myCourse = MyCourseActivity.DEFAULT_CODE;
        final MyCourseActivity myCourseActivity = this.activity;
        if (!myCourseActivity.clickGuard.isFastClick(null)) {
            final long exerciseId = this.scheduleId;
            myCourseActivity.homeworkId = exerciseId;
            final long targetCourseId = this.courseId;
            // Fall back to the activity's course when none was given.
            myCourseActivity.homeworkCourseId = ((targetCourseId > 0L) ? targetCourseId : myCourseActivity.courseId);
            // The schedule id and a type of 2 are saved to preferences before the screen starts,
            // so they are already stored when it opens.
            PrefsStore.getInstance().putLong("scheduleId", exerciseId);
            PrefsStore.getInstance().putInt("type", 2);
            Class<?> targetClass = this.mode == 0 ? ClassItemsActivity.class : ClassItemsSubActivity.class;
            Intent intent = new Intent(myCourseActivity, targetClass);
            intent.putExtra("exerciseId", exerciseId);
            // The extra carries the raw course id, while homeworkCourseId uses the fallback. For
            // example, a courseId of 0 with an activity course of 57 stores 57 on the activity but
            // sends 0 in the extra.
            intent.putExtra("courseId", targetCourseId);
            // The result returns to the activity under request code 1003.
            myCourseActivity.startActivityForResult(intent, 1003);
            // The red marker is hidden right after the start is requested, without waiting for a
            // result.
            this.viewHolder.ivRed.setVisibility(View.GONE);
        }
    }

    public CourseItemClickListener(MyCourseActivity activity, int mode, long scheduleId, long courseId, MyCourseActivity.ScheduleViewHolder viewHolder) {
        this.activity = activity;
        this.mode = mode;
        this.scheduleId = scheduleId;
        this.courseId = courseId;
        this.viewHolder = viewHolder;
    }
}
