/*
 * Click handler that opens PutforwardActivity with the red packet activity's course id and
 * scholarship activity id. It then finishes the red packet screen so that back does not return to
 * it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.PutforwardActivity;
import com.ralnotro.student.Activity.RedPacketActivity;

public final class RedPacketPutforwardListener implements View.OnClickListener {
    public final RedPacketActivity activity;

    public RedPacketPutforwardListener(final RedPacketActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(final View v) {
        final RedPacketActivity activity = this.activity;
        final Intent intent = new Intent(activity, PutforwardActivity.class);
        // Both ids are read at click time, so later changes on the activity are picked up.
        intent.putExtra("courseId", activity.courseId);
        intent.putExtra("scholarshipActivityId", activity.scholarshipActivityId);
        activity.startActivity(intent);
        activity.finish();
    }
}
