/*
 * Checks on the calling thread whether the lesson's PDF already exists, named from
 * LogUtil2.toFileName of the URL plus .pdf in the documents folder. It then switches to the UI
 * thread to open the file or to ask about the download.
 */
package app.listeners;

import com.ralnotro.student.Activity.MyCourseActivity;

import java.io.File;

import app.ui2.AppUtils;
import app.ui2.FileOpener;
import util.LogUtil2;

/**
 * Worker-thread check of a lesson's courseware: a copy already downloaded (where
 * PdfDownloadDialogListener saves it) is opened; otherwise the download is offered with its size.
 */
public final class CourseFileTask implements Runnable {
    public final long fileSize;
    public final MyCourseActivity activity;
    public final String fileUrl;

    public CourseFileTask(long fileSize, MyCourseActivity activity, String fileUrl) {
        this.fileSize = fileSize;
        this.activity = activity;
        this.fileUrl = fileUrl;
    }

    @Override
    public void run() {
        final File file = new File(AppUtils.getDocumentsDir(), LogUtil2.toFileName(fileUrl) + ".pdf");
        // A zero-length file counts as not downloaded, so an empty leftover leads to the download
        // prompt instead of an empty viewer.
        final boolean downloaded = file.exists() && file.length() > 0;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The screen may close while the disk check runs; nothing is shown then.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (downloaded) {
                    FileOpener.open(activity, file);
                } else {
                    activity.showDownloadConfirm(fileSize, fileUrl);
                }
            }
        });
    }
}
