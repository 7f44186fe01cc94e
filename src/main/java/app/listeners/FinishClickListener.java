/*
 * Click listener that closes the teacher evaluation activity it holds, whichever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.TeacherEvaluateActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final TeacherEvaluateActivity activity;

    // 公共构造函数
    public FinishClickListener(TeacherEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
