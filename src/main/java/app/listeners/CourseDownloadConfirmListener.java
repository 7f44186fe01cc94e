/*
 * Confirm handler for the carding download prompt. It marks the prompt as answered and closes the
 * dialog. It then sets the activity's allowMobileDownload flag and starts the carding download for
 * the given course and course id.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.modle.CourseCardingDownloadBean;
import app.dialog.CardingDownloadDialog;

public final class CourseDownloadConfirmListener implements View.OnClickListener {
    public final CourseDowloadActivity activity;
    public final boolean[] flags;
    public final CardingDownloadDialog dialog;
    public final CourseCardingDownloadBean.DataBean course;
    public final String courseId;

    public CourseDownloadConfirmListener(final CourseDowloadActivity a, final boolean[] flags,
                                  final CardingDownloadDialog dialog, final CourseCardingDownloadBean.DataBean course,
                                  final String courseId) {
        this.activity = a;
        this.flags = flags;
        this.dialog = dialog;
        this.course = course;
        this.courseId = courseId;
    }

    @Override
    public final void onClick(final View v) {
        final CourseDowloadActivity activity = this.activity;
        // Slot 0 of the caller-supplied array is set, so any holder of the same array can see that
        // the user confirmed.
        this.flags[0] = true;
        this.dialog.dismiss();
        activity.allowMobileDownload = true;
        activity.startCardingDownload(this.course, this.courseId);
    }
}
