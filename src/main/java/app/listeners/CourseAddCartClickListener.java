/*
 * On click, unless the activity's tracker says to ignore it, records a buy click with a fixed
 * label and then calls purchaseCourse. The label passed to trackBuyClick is the same one
 * CourseBuyClickListener uses.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.CourseDetailsActivity;

public final class CourseAddCartClickListener implements View.OnClickListener {

    public final CourseDetailsActivity activity;

    @Override
    public void onClick(View view) {
        CourseDetailsActivity activity = this.activity;
        if (activity.tracker.shouldIgnoreClick(null)) {
            return;
        }
        activity.trackBuyClick("\u5355\u72ec\u8d2d\u4e70");
        activity.purchaseCourse();
    }

    public CourseAddCartClickListener(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }
}
