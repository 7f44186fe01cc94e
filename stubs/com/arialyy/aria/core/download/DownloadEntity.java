// Stand-in for the old Aria download library's com.arialyy.aria.core.download.DownloadEntity (old API; the served 3.8.16 differs).
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsNormalEntity;

/** One HTTP file download; its key is the URL. */
public class DownloadEntity extends AbsNormalEntity {
    private String downloadPath;

    public DownloadEntity() {
    }

    DownloadEntity(String url) {
        this.url = url;
        this.state = STATE_OTHER;
    }

    @Override
    public String getKey() {
        return url;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public DownloadEntity setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        if (downloadPath != null) {
            this.fileName = new java.io.File(downloadPath).getName();
        }
        return this;
    }

    @Override
    public String toString() {
        return "DownloadEntity{url=" + url + ", path=" + downloadPath + ", state=" + state + ", percent=" + percent + "}";
    }
}
