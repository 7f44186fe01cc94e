/*
 * Handles a course buy click that the tracker does not ignore. It logs the click with a fixed
 * label and builds a purchase intent priced at the goods' current price. It then adds the goods'
 * Android key under the ascQQGroupJoinKeys extra, applies any further extras from applyBuyExtras,
 * and starts the intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.CourseDetailsActivity;

public final class CourseBuyClickListener implements View.OnClickListener {

    public final CourseDetailsActivity activity;

    @Override
    public void onClick(View view) {
        CourseDetailsActivity activity = this.activity;
        if (activity.tracker.shouldIgnoreClick(null)) {
            return;
        }
        activity.trackBuyClick("\u5355\u72ec\u8d2d\u4e70");
        Intent intent = activity.createBuyIntent(activity.goods.getCurrentPrice());
        intent.putExtra("ascQQGroupJoinKeys", activity.goods.getAndroidKey());
        activity.applyBuyExtras(intent);
        activity.startActivity(intent);
    }

    public CourseBuyClickListener(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }
}
