/*
 * Reads the content length of a URL off the UI thread, then posts DownloadCheckRunnable to the UI
 * thread with the URL, that length and the caller's start time.
 */
package app.listeners;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ContentLengthTask implements Runnable {

    public final PrepareMaterialDetailActivity activity;
    public final String url;
    public final long startTime;

    public ContentLengthTask(PrepareMaterialDetailActivity activity, String url, long startTime) {
        this.activity = activity;
        this.url = url;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        String url = this.url;
        long startTime = this.startTime;
        int i = PrepareMaterialDetailActivity.UNSET;
        PrepareMaterialDetailActivity activity = this.activity;
        // Stays 0 when the URL is malformed or opening the connection throws. getContentLength
        // returns -1 when the length is unknown, so the next step sees 0 for a failure and -1 for
        // a missing length.
        int contentLength = 0;

        try {
            URL videoUrl = new URL(url);
            HttpURLConnection c = (HttpURLConnection) (videoUrl.openConnection());
            try {
                contentLength = c.getContentLength();
            } finally {
                // The finally block releases the connection even when reading the length throws.
                c.disconnect();
            }
        } catch (IOException error) {
            error.printStackTrace();
        }

        // Posted after failures too, so the UI side always gets a result.
        activity.runOnUiThread(new DownloadCheckRunnable(activity, url, contentLength, startTime));
    }
}
