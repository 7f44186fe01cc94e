/*
 * Routes a click on the scholarship screen by the scholarship's type and the listener's type and
 * flag. For scholarship type 0, the red packet screen opens when type is 0 or flag is non-zero. It
 * receives the course id and the scholarship's id, grant start, receive time, status and user
 * amount. For any other scholarship type, only listener type 0 opens the achievement rule screen,
 * with the course id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.AchievementRuleActivity;
import com.ralnotro.student.Activity.RedPacketActivity;
import com.ralnotro.student.Activity.ScholarshipActivity;

public final class ScholarshipClickListener implements View.OnClickListener {

    public final ScholarshipActivity activity;
    public final int type;
    public final int flag;

    public ScholarshipClickListener(ScholarshipActivity activity, int type, int flag) {
        this.activity = activity;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void onClick(View v) {
        ScholarshipActivity activity = this.activity;
        if (activity.scholarship.getScholarshipType() == 0) {
            // For example, type 1 with flag 0 does nothing, while type 1 with flag 2 opens the red
            // packet screen.
            if (this.type == 0 || this.flag != 0) {
                Intent intent = new Intent(activity, RedPacketActivity.class);
                intent.putExtra("courseId", activity.courseId);
                intent.putExtra("scholarshipActivityId", activity.scholarship.getId());
                intent.putExtra("startGrantScholarship", activity.scholarship.getStartGrantScholarship());
                intent.putExtra("receiveScholarshipTime", activity.scholarship.getReceiveScholarshipTime());
                intent.putExtra("status", activity.scholarship.getStatus());
                intent.putExtra("userScholarshipMoney", activity.scholarship.getUserScholarshipMoney());
                activity.startActivity(intent);
            }
        } else if (this.type == 0) {
            Intent intent = new Intent(activity, AchievementRuleActivity.class);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
        }
    }
}
