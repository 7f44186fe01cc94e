/*
 * Opens an exercise's result screen when a view on MyCourseActivity is tapped, carrying the
 * exercise and course ids as long intent extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.MyCourseActivity;

public final class ClassResultClickListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final int kind;
    public final long exerciseId;
    public final long courseId;

    @Override
    public final void onClick(View v) {
        int DEFAULT_CODE = MyCourseActivity.DEFAULT_CODE;
        MyCourseActivity activity = this.activity;
        // Taps that the activity's tracker reports as fast clicks start nothing, so a quick double
        // tap does not launch the screen twice.
        if (!activity.tracker.isFastClick(null)) {
            // kind 0 opens ClassResultActivity. Every other value, for example 1 or -1, opens
            // ClassResultSubActivity.
            Class<?> cls = kind == 0 ? ClassResultActivity.class : ClassResultSubActivity.class;
            Intent intent = new Intent(activity, cls);
            // Both extras are longs, so the target screen must read "exerciseId" and "courseId"
            // with getLongExtra to get them back.
            intent.putExtra("exerciseId", this.exerciseId);
            intent.putExtra("courseId", this.courseId);
            activity.startActivity(intent);
        }
    }

    public ClassResultClickListener(MyCourseActivity activity, int kind, long exerciseId, long courseId) {
        this.activity = activity;
        this.kind = kind;
        this.exerciseId = exerciseId;
        this.courseId = courseId;
    }
}
