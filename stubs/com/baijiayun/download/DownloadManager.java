// Stand-in for the vendor SDK class com.baijiayun.download.DownloadManager (no registry serves it).
package com.baijiayun.download;

public class DownloadManager {
    private java.util.List<com.baijiayun.download.DownloadTask> mAllTasks;
    public java.util.List<com.baijiayun.download.DownloadTask> getAllTasks() { return mAllTasks; }
    public static zzhole.H347 a(com.baijiayun.download.DownloadManager p0, com.baijiayun.download.DownloadModel p1) { return null; }
    public zzhole.H488 unregisterNetReceiver() { return null; }
    public zzhole.H489 getTaskByRoom(long p0, long p1) { return null; }
    public zzhole.H490 getTaskByVideoId(int p0) { return null; }
    public static com.baijiayun.download.DownloadManager getInstance(android.content.Context p0) { return null; }
    public zzhole.H595 setTargetFolder(java.lang.String p0) { return null; }
    public zzhole.H596 setPreferredDefinitionList(java.util.List<com.baijiayun.constant.VideoDefinition> p0) { return null; }
    public zzhole.H601 loadDownloadInfo(java.lang.String p0, boolean p1) { return null; }
}
