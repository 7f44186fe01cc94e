// Stand-in for the vendor SDK class com.baijiayun.download.DownloadListener (no registry serves it).
package com.baijiayun.download;

public interface DownloadListener {
    void onProgress(com.baijiayun.download.DownloadTask p0);
    void onFinish(com.baijiayun.download.DownloadTask p0);
    void onPaused(com.baijiayun.download.DownloadTask p0);
    void onDeleted(com.baijiayun.download.DownloadTask p0);
    void onStarted(com.baijiayun.download.DownloadTask p0);
    void onError(com.baijiayun.download.DownloadTask p0, com.baijiayun.network.HttpException p1);
}
