/*
 * Handles the coupon course lookup for the festival screen. On code 200 with data, it opens either
 * the online or the offline course details page for the returned course id and then finishes the
 * festival activity. Any other reply shows the server message as a short toast.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MidFestivalActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.modle.NewCouponCourseBean;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class MidFestivalCouponCallback extends DialogCallback {
    public final MidFestivalActivity activity;

    public MidFestivalCouponCallback(final MidFestivalActivity a, final MidFestivalActivity ctx) {
        super(ctx);
        this.activity = a;
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        final String body = response.data;
        final NewCouponCourseBean result = new Gson().fromJson(response.data, NewCouponCourseBean.class);
        final int code = result.getCode();
        final MidFestivalActivity activity = this.activity;
        if (code == 200 && result.getData() != null) {
            // courseId is a long and goes to both detail pages as a long extra.
            final long courseId = result.getData().getCourseId();
            final Intent intent;
            // Type 1 is an online course; anything else opens the offline course page
            if (result.getData().getType() == 1) {
                intent = new Intent(activity, CourseDetailsActivity.class);
                intent.putExtra("courseId", courseId);
                activity.startActivity(intent);
            } else {
                intent = new Intent(activity, OffLineCourseDetailsActivity.class);
                intent.putExtra("courseId", courseId);
                activity.startActivity(intent);
            }
            // Finishing after either start removes the festival screen from the back stack.
            activity.finish();
        } else {
            // A 200 reply with null data also lands here and shows whatever message came with it.
            Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
