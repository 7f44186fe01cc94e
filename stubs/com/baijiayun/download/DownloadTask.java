// Stand-in for the vendor SDK class com.baijiayun.download.DownloadTask (no registry serves it).
package com.baijiayun.download;

public class DownloadTask {
    private com.baijiayun.download.DownloadModel mVideoDownloadInfo;
    private com.baijiayun.download.constant.TaskStatus mTaskStatus;
    private com.baijiayun.download.DownloadModel mSignalDownloadInfo;
    private long mTotalLength;
    private long mDownloadedLength;
    private long mSpeed;
    public com.baijiayun.download.DownloadModel getVideoDownloadInfo() { return mVideoDownloadInfo; }
    public com.baijiayun.download.constant.TaskStatus getTaskStatus() { return mTaskStatus; }
    public com.baijiayun.download.DownloadModel getSignalDownloadInfo() { return mSignalDownloadInfo; }
    public zzhole.H136 pause() { return null; }
    public long getTotalLength() { return mTotalLength; }
    public long getDownloadedLength() { return mDownloadedLength; }
    public long getSpeed() { return mSpeed; }
    public zzhole.H178 cancel() { return null; }
    public zzhole.H179 deleteFiles() { return null; }
}
