package app.listeners;

import com.ralnotro.student.Activity.DataSubDownloadActivity;

import java.io.File;

import app.ui2.FileOpener;

/**
 * Runs on the UI thread once the server's length of a downloaded handout is known: a local file
 * of that length is opened; a missing or different file is offered for download again (with the
 * size prompt). A length the server did not give (-1, or 0 when it could not be reached) accepts
 * any non-empty local file.
 */
public final class FileOpenTask implements Runnable {
    public final DataSubDownloadActivity activity;
    public final String url;
    public final int contentLength;
    /** The handout's size in KB as listed, shown by the download prompt. */
    public final String size;

    public FileOpenTask(DataSubDownloadActivity activity, String url, int contentLength, String size) {
        this.activity = activity;
        this.url = url;
        this.contentLength = contentLength;
        this.size = size;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String path = activity.getDownloadPath(url);
        File file = path == null ? null : new File(path);
        boolean complete = file != null && file.exists()
                && (contentLength > 0 ? file.length() == contentLength : file.length() > 0);
        if (complete) {
            FileOpener.open(activity, file);
        } else {
            activity.confirmMobileDownload(size, url);
        }
    }
}
