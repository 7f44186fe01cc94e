/*
 * Click handler on the class-members screen that opens the achievement-rule screen for the same
 * course.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.Activity.ClassMembersActivity;

public final class AchievementRuleClickListener implements View.OnClickListener {
    public final ClassMembersActivity activity;

    public AchievementRuleClickListener(ClassMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClassMembersActivity activity = this.activity;
        Intent intent = new Intent(activity, AchievementRuleActivity.class);
        // The course id is read from the activity when the click happens, so the rule screen gets
        // the course the activity holds at that moment.
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
    }
}
