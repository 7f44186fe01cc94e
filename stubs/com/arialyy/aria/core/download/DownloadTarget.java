// Stand-in for the old Aria download library's com.arialyy.aria.core.download.DownloadTarget (what load(url) returns in the old API).
package com.arialyy.aria.core.download;

/** Commands for the task of one URL. */
public class DownloadTarget {
    private final String url;
    private String downloadPath;

    DownloadTarget(String url) {
        this.url = url;
        DownloadEntity entity = TaskStore.get().find(url);
        if (entity != null) {
            downloadPath = entity.getDownloadPath();
        }
    }

    /** Where the file is written. */
    public DownloadTarget setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadEntity getDownloadEntity() {
        return TaskStore.get().find(url);
    }

    public boolean taskExists() {
        return TaskStore.get().find(url) != null;
    }

    /** Starts the task; a task that already finished or is running is left as it is. */
    public void start() {
        TaskStore.get().start(url, downloadPath, false);
    }

    /** Continues a stopped or failed task from the bytes already on disk. */
    public void resume() {
        TaskStore.get().start(url, downloadPath, false);
    }

    /** Downloads the file again from the first byte. */
    public void reStart() {
        TaskStore.get().start(url, downloadPath, true);
    }

    public void stop() {
        TaskStore.get().stop(url);
    }

    public void cancel() {
        TaskStore.get().cancel(url, false);
    }

    /** Removes the task; with removeFile the file on disk goes too. */
    public void cancel(boolean removeFile) {
        TaskStore.get().cancel(url, removeFile);
    }
}
