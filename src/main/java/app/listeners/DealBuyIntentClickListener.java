/*
 * Opens the user info completion screen from the deal purchase screen and carries the purchase
 * context across. The course data, qqKey and type given at construction go along with the
 * activity's courseId and mode, plus two values copied from the intent that launched the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.DealBuyActivity;
import com.ralnotro.student.Activity.PerfectUserInfoActivity;
import com.ralnotro.student.modle.NewCourseDetailBean;

public final class DealBuyIntentClickListener implements View.OnClickListener {
    public final DealBuyActivity activity;
    public final NewCourseDetailBean.DataBean course;
    public final String qqKey;
    public final int type;

    public DealBuyIntentClickListener(DealBuyActivity activity, NewCourseDetailBean.DataBean course,
                               String qqKey, int type) {
        this.activity = activity;
        this.course = course;
        this.qqKey = qqKey;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        int defaultMode = DealBuyActivity.defaultMode;
        DealBuyActivity activity = this.activity;
        Intent intent = new Intent(activity, PerfectUserInfoActivity.class);
        intent.putExtra("courseId", activity.courseId);
        intent.putExtra("data", course);
        intent.putExtra("qqkey", qqKey);
        intent.putExtra("type", type);
        intent.putExtra("mode", activity.mode);
        // Both values are forwarded unchanged from DealBuyActivity's own launching intent; if they
        // are absent there, null is put.
        intent.putExtra("purchaseJobSelection", activity.getIntent().getSerializableExtra("purchaseJobSelection"));
        intent.putExtra("tvMomey", activity.getIntent().getStringExtra("tvMomey"));
        long longExtra = activity.specIds;
        // A specIds value of -1 is not forwarded at all. Any other value, including 0, is put as a
        // long extra.
        if (-1 != longExtra) {
            intent.putExtra("specIds", longExtra);
        }
        activity.startActivity(intent);
    }
}
