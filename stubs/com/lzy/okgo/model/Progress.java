// Stand-in for OkGo's com.lzy.okgo.model.Progress (OkGo HTTP library, not served).
package com.lzy.okgo.model;

import android.os.SystemClock;

import java.io.Serializable;

/** Transfer state of an upload or download: sizes, fraction, speed and status. */
public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Minimum time between two progress notifications, in ms. */
    public static final long REFRESH_TIME = 300;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    public transient long speed;
    public int status;
    public int priority;
    public long date;
    public Throwable exception;

    private transient long tempSize;
    private transient long lastRefreshTime;

    public Progress() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        totalSize = -1;
        priority = 0;
        date = System.currentTimeMillis();
    }

    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        return changeProgress(progress, writeSize, progress.totalSize, action);
    }

    /** Adds writeSize bytes; calls action at most every REFRESH_TIME ms and once at the end. */
    public static Progress changeProgress(final Progress progress, long writeSize, long totalSize, final Action action) {
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.tempSize += writeSize;

        long now = SystemClock.elapsedRealtime();
        boolean finished = totalSize > 0 && progress.currentSize >= totalSize;
        if (now - progress.lastRefreshTime >= REFRESH_TIME || finished) {
            long diffTime = now - progress.lastRefreshTime;
            if (diffTime == 0) diffTime = 1;
            progress.fraction = totalSize > 0 ? progress.currentSize * 1.0f / totalSize : 0f;
            // Speed is the raw byte rate of this one interval in this stub, whereas OkGo smooths
            // it by averaging recent samples.
            progress.speed = progress.tempSize * 1000 / diffTime;
            progress.lastRefreshTime = now;
            progress.tempSize = 0;
            if (action != null) {
                action.call(progress);
            }
        }
        return progress;
    }

    public interface Action {
        void call(Progress progress);
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", url=" + url + ", filePath=" + filePath + "}";
    }
}
