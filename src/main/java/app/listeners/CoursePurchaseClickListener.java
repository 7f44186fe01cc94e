/*
 * Starts the single-purchase flow from CourseDetailsActivity. It records the buy click, builds a
 * buy intent from the goods' current price, adds the Android key when one is present, applies the
 * activity's extra fields and starts the intent.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralnotro.student.Activity.CourseDetailsActivity;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final CourseDetailsActivity activity;

    @Override
    public void onClick(View v) {
        CourseDetailsActivity activity = this.activity;
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        int DEFAULT_FLAG = CourseDetailsActivity.DEFAULT_MODE;
        activity.trackBuyClick("单独购买");
        Intent intent = activity.createBuyIntent(this.activity.goods.getCurrentPrice());
        // TextUtils.isEmpty is true for null or zero length, so in those cases the target gets no
        // "ascQQGroupJoinKeys" extra at all.
        if (!TextUtils.isEmpty(activity.goods.getAndroidKey())) {
            intent.putExtra("ascQQGroupJoinKeys", activity.goods.getAndroidKey());
        }
        activity.applyBuyExtras(intent);
        activity.startActivity(intent);
    }

    public CoursePurchaseClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }
}
