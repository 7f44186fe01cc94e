/*
 * Click handler for the purchase confirmation dialog. A core course of type 1 opens the course
 * details page for the course's reference id, then dismisses the dialog and finishes the purchase
 * activity. Every other case only dismisses the dialog. Before any branch is chosen, the goods id
 * is turned into a string through the string helper, and for core courses so is the course type.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import text.StringUtils2;
import app.dialog.ExitDialog;
import apimodel.BannerResponse;

import org.json.JSONObject;

public final class BuyCourseConfirmListener implements View.OnClickListener {
    public final BuyCourseActivity activity;
    public final boolean isCoreCourse;
    public final int courseType;
    public final BannerResponse.BannerData course;
    public final ExitDialog dialog;

    public BuyCourseConfirmListener(final BuyCourseActivity a, final boolean isCoreCourse, final int courseType, final BannerResponse.BannerData course, final ExitDialog dialog) {
        this.activity = a;
        this.isCoreCourse = isCoreCourse;
        this.courseType = courseType;
        this.course = course;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final BuyCourseActivity activity = this.activity;
        final ExitDialog dialog = this.dialog;
        if (this.isCoreCourse) {
            // The goods id is read from the activity when the click happens, not when the listener
            // is built.
            final String plantingGoodsId = StringUtils2.appendToString(new StringBuilder(), activity.goodsId, "");
            final String courseTypeStr = StringUtils2.intOrDefault(new StringBuilder(), this.courseType, "");
            try {
                final JSONObject obj = new JSONObject();
                obj.put("isCoreCourse", courseTypeStr);
                obj.put("goodsID", plantingGoodsId);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            if (this.courseType == 1) {
                // The type extra is fixed at 1 here, matching the only course type that reaches
                // this branch.
                final Intent intent = new Intent(activity, CourseDetailsActivity.class);
                intent.putExtra("courseId", this.course.getRefId());
                intent.putExtra("type", 1);
                activity.startActivity(intent);
                // The dialog is dismissed while its activity is still alive, before finish runs.
                dialog.dismiss();
                activity.finish();
            } else {
                // Core courses of any other type close the dialog without navigating.
                dialog.dismiss();
            }
        } else {
            final String nonCoreGoodsId = StringUtils2.appendToString(new StringBuilder(), activity.goodsId, "");
            try {
                new JSONObject().put("goodsID", nonCoreGoodsId);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            // Non-core courses only close the dialog, and the purchase screen stays open.
            dialog.dismiss();
        }
    }
}
