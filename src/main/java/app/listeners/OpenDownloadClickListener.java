/*
 * Click handler on the offline course detail screen that opens the data download screen for the
 * activity's courseId. Taps that the activity's tracker reports as too fast are ignored.
 */
package app.listeners;

import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;

public final class OpenDownloadClickListener implements android.view.View.OnClickListener {
    public final OffLineCourseDetailsActivity activity;

    /**
     * OpenDownloadClickListener
     * @param activity OffLineCourseDetailsActivity实例
     */
    public OpenDownloadClickListener(OffLineCourseDetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(android.view.View v) {
        OffLineCourseDetailsActivity activity = this.activity;
        if (!activity.tracker.isFastClick(null)) {
            final android.content.Intent intent = new android.content.Intent(activity, DataDownloadActivity.class);
            // courseId is read from the activity at click time, not at construction, so the intent
            // carries whatever value the activity holds when tapped.
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
        }
    }
}
