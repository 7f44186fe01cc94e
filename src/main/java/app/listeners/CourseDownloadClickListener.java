/*
 * Confirms a download offered by CardingDownloadDialog in CourseDowloadActivity. A click records
 * the confirmation in the shared flag, closes the dialog, enables mobile-network download on the
 * activity and starts downloading the given schedule item under the given title.
 */
package app.listeners;

import com.ralnotro.student.modle.CourseScheduleItem;

import app.dialog.CardingDownloadDialog;

// 对话框确认下载监听
public final class CourseDownloadClickListener implements android.view.View.OnClickListener {
    public final app.dialog.CardingDownloadDialog dialog;
    public final com.ralnotro.student.Activity.CourseDowloadActivity activity;
    /**
     * This is a one-element array, so the code that created the listener can read the confirmation
     * after the click.
     */
    public final boolean[] confirmed;
    public final String title;
    public final com.ralnotro.student.modle.CourseScheduleItem scheduleItem;

    public CourseDownloadClickListener(com.ralnotro.student.Activity.CourseDowloadActivity activity,
                                       boolean[] confirmed,
                                       CardingDownloadDialog dialog,
                                       CourseScheduleItem scheduleItem,
                                       String title) {
        this.activity = activity;
        this.confirmed = confirmed;
        this.dialog = dialog;
        this.scheduleItem = scheduleItem;
        this.title = title;
    }

    @Override
    public final void onClick(android.view.View view) {
        int value = com.ralnotro.student.Activity.CourseDowloadActivity.DEFAULT_POSITION;

        // The steps run in order: set confirmed[0], dismiss, set allowMobileDownload, then call
        // startScheduleDownload, so the flag is already true when the download starts.
        com.ralnotro.student.Activity.CourseDowloadActivity activity = this.activity;

        // 标记用户已确认
        confirmed[0] = true;

        // 关闭当前弹窗
        dialog.dismiss();

        // 标记允许下载
        activity.allowMobileDownload = true;

        // 开始下载
        activity.startScheduleDownload(scheduleItem, title);
    }
}
