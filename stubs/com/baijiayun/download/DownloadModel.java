// Stand-in for the vendor SDK class com.baijiayun.download.DownloadModel (no registry serves it).
package com.baijiayun.download;

public class DownloadModel {
    private java.lang.String mKey;
    public java.lang.String videoToken;
    public long videoId;
    public com.baijiayun.download.constant.FileType fileType;
    public java.lang.String targetFolder;
    public java.lang.String targetName;
    public com.baijiayun.constant.VideoDefinition definition;
    public java.lang.String videoName;
    public com.baijiayun.videoplayer.bean.PartnerConfig partnerConfig;
    public long roomId;
    public long sessionId;
    public int version;
    public int recordType;
    public com.baijiayun.download.DownloadModel nextModel;
    public java.lang.String extraInfo;
    public java.lang.String url;
    public java.lang.String getKey() { return mKey; }
}
