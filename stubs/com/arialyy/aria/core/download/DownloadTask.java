// Stand-in for the old Aria download library's com.arialyy.aria.core.download.DownloadTask (the served 3.8.16 moved it).
package com.arialyy.aria.core.download;

/** The running view of a download entity that listeners receive. */
public class DownloadTask {
    private final DownloadEntity entity;

    DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getEntity() {
        return entity;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    public String getKey() {
        return entity.getKey();
    }

    public String getDownloadUrl() {
        return entity.getUrl();
    }

    public String getDownloadPath() {
        return entity.getDownloadPath();
    }

    public int getState() {
        return entity.getState();
    }

    public int getPercent() {
        return entity.getPercent();
    }

    public long getFileSize() {
        return entity.getFileSize();
    }

    public long getCurrentProgress() {
        return entity.getCurrentProgress();
    }

    public long getSpeed() {
        return entity.getSpeed();
    }

    public boolean isRunning() {
        return entity.getState() == DownloadEntity.STATE_RUNNING;
    }
}
