// Stand-in for the vendor SDK class com.baijiayun.download.DownloadListener (no registry serves it).
package com.baijiayun.download;

import com.baijiayun.network.HttpException;

public interface DownloadListener {
    void onProgress(DownloadTask task);

    void onFinish(DownloadTask task);

    void onPaused(DownloadTask task);

    void onDeleted(DownloadTask task);

    void onStarted(DownloadTask task);

    void onError(DownloadTask task, HttpException exception);
}
