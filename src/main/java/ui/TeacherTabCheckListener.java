package ui;

import android.widget.CompoundButton;

import com.ralnotro.student.Activity.CourseDetailsActivity;

/**
 * The teacher tab of the course details screen (kind 0): checking it switches to tab 2, the
 * teacher introduction; unchecking does nothing here.
 */
public final class TeacherTabCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public TeacherTabCheckListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ((CourseDetailsActivity) target).switchTab(2);
        }
    }
}
