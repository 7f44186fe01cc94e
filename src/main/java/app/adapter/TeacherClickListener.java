/*
 * Opens TeacherEvaluateActivity for one teacher, passing its id as a long under the "teacherId"
 * extra, unless the owning adapter's throttle reports the click as throttled.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.TeacherEvaluateActivity;

public final class TeacherClickListener implements View.OnClickListener {
    public final long teacherId;
    public final TeacherAdapter owner;

    public TeacherClickListener(TeacherAdapter owner, long teacherId) {
        this.owner = owner;
        this.teacherId = teacherId;
    }

    @Override
    public final void onClick(View view) {
        TeacherAdapter owner = this.owner;
        // The check uses the adapter's single ClickThrottle, which every row's listener shares.
        if (!owner.helper.isThrottled(null)) {
            Intent intent = new Intent(owner.context, TeacherEvaluateActivity.class);
            intent.putExtra("teacherId", this.teacherId);
            owner.context.startActivity(intent);
        }
    }
}
