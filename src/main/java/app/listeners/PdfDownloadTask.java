package app.listeners;

import com.ralnotro.student.Activity.MyCourseActivity;

/**
 * Runs on the UI thread after SyncTask probed a handout's size: asks the user to confirm the
 * download, showing the size. The probe gives bytes; the prompt takes KB.
 */
public final class PdfDownloadTask implements Runnable {
    public final MyCourseActivity activity;
    public final String url;
    public final int contentLength;
    public final long planId;

    public PdfDownloadTask(MyCourseActivity activity, String url, int contentLength, long planId) {
        this.activity = activity;
        this.url = url;
        this.contentLength = contentLength;
        this.planId = planId;
    }

    @Override
    public void run() {
        // A failed probe leaves 0 and a missing length header gives -1; both show as 0 KB.
        activity.showDownloadConfirm(Math.max(0, contentLength) / 1024L, url);
    }
}
