/*
 * Dialog button callback that closes the dialog and then starts course video playback with the
 * activity, ids, timestamp and flag it captured when built, so the values in effect when the
 * dialog was shown are the ones used.
 */
package app.ui2;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.modle.CourseCardingVideo;

public final class CardingVideoClickListener implements MaterialDialog.SingleButtonCallback {
    public final Activity activity;
    public final long timestamp;
    public final boolean flag;
    public final CourseVideoLauncher launcher;
    public final CourseCardingVideo.DataBean dataBean;
    public final String videoId;
    public final String courseId;

    public CardingVideoClickListener(CourseVideoLauncher launcher
            , CourseCardingVideo.DataBean dataBean, Activity activity, String videoId, String courseId, long timestamp, boolean flag) {
        this.launcher = launcher;
        this.dataBean = dataBean;
        this.activity = activity;
        this.videoId = videoId;
        this.courseId = courseId;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // Dismissed before launching so the dialog is gone first; the stored values go unchanged
        // to the static CourseVideoLauncher.startCourseVideo.
        dialog.dismiss();
        CourseVideoLauncher.startCourseVideo(
                this.dataBean, this.activity, this.videoId, this.courseId, this.timestamp, this.flag);
    }
}
