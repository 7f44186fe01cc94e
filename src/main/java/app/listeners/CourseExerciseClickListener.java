/*
 * Opens ClassResultSubActivity for one exercise of a course, from MyCourseActivity. The exercise
 * and course ids are passed as extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.MyCourseActivity;

public final class CourseExerciseClickListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final long exerciseId;
    public final long courseId;

    public CourseExerciseClickListener(MyCourseActivity activity, long exerciseId, long courseId) {
        this.activity = activity;
        this.exerciseId = exerciseId;
        this.courseId = courseId;
    }

    @Override
    public final void onClick(View view) {
        int i = MyCourseActivity.DEFAULT_CODE;
        MyCourseActivity activity = this.activity;
        // The activity's tracker decides whether this tap counts as a double click. A repeated tap
        // is ignored, so the result screen is not launched twice.
        if (!activity.tracker.isDoubleClick(null)) {
            Intent intent = new Intent(activity, ClassResultSubActivity.class);
            intent.putExtra("exerciseId", exerciseId);
            intent.putExtra("courseId", courseId);
            activity.startActivity(intent);
        }
    }
}
