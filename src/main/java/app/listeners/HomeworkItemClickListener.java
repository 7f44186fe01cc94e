/*
 * Opens an exercise from the homework list. The tapped position indexes the activity's exercises
 * list. Status 2 opens the results screen; any other status opens the exercise items screen and
 * waits for a result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.HomeworkActivity;
import com.ralnotro.student.modle.UserCourseBean;

public final class HomeworkItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeworkActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        HomeworkActivity homeworkActivity = this.activity;
        // Assumes row position n matches the same index in exercises; a position outside the list
        // throws.
        UserCourseBean.CourseExerciseItem exercise = homeworkActivity.exercises.get(n);
        if (exercise.getStatus() == 2) {
            Intent intent = new Intent(homeworkActivity, ClassResultActivity.class);
            intent.putExtra("exerciseId", exercise.getCourseExerciseId());
            homeworkActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(homeworkActivity, ClassItemsActivity.class);
            intent.putExtra("exerciseId", exercise.getCourseExerciseId());
            intent.putExtra("courseId", homeworkActivity.courseId);
            // The courseId extra is sent only on this path. Request code 100 comes back to
            // HomeworkActivity's onActivityResult.
            homeworkActivity.startActivityForResult(intent, 100);
        }
    }

    public HomeworkItemClickListener(HomeworkActivity homeworkActivity) {
        this.activity = homeworkActivity;
    }
}
