/*
 * Click listener for a featured live item. A nonzero action code hands the item to the adapter's
 * notify-and-subscribe flow. Zero starts course playback through CourseVideoLauncher, unless the
 * adapter's click throttle reports a recent click.
 */
package app.adapter;

import android.view.View;

import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.modle.FeatureLivingBean;

import org.json.JSONObject;

import app.ui2.CourseVideoLauncher;

public final class FeatureLivingClickHandler implements View.OnClickListener {
    public final int action;
    public final FeatureLivingAdapter adapter;
    public final FeatureLivingBean.DataBean item;

    public FeatureLivingClickHandler(FeatureLivingAdapter adapter, FeatureLivingBean.DataBean item, int i2) {
        this.action = i2;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action != 0) {
            FeatureLivingAdapter.notifyAndSubscribe(this.adapter, this.item);
        } else if (!this.adapter.clickThrottle.isThrottled("FeatureLivingAdapterClick")) {
            // Playback is launched from the adapter's activity with the item's schedule id and
            // course id.
            CourseVideoLauncher.getInstance().playCourse(this.adapter.activity, this.item.getScheduleId(), this.item.getCourseId());
            // The ids are turned into strings by concatenating them with an empty string.
            String courseId = "" + this.item.getCourseId();
            String scheduleId = "" + this.item.getScheduleId();
            try {
                JSONObject extra = new JSONObject();
                extra.put("courseID", courseId);
                extra.put("scheduleID", scheduleId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
