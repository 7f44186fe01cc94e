// Stand-in for the vendor SDK class com.baijiayun.download.DownloadModel (no registry serves it).
package com.baijiayun.download;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.constant.FileType;
import com.baijiayun.videoplayer.bean.PartnerConfig;

import java.io.Serializable;

/** What one download fetches (url) and where it goes (targetFolder/targetName). */
public class DownloadModel implements Serializable {
    public String videoToken;
    public long videoId;
    public FileType fileType;
    public String targetFolder;
    public String targetName;
    public VideoDefinition definition;
    public String videoName;
    public transient PartnerConfig partnerConfig;
    public long roomId;
    public long sessionId;
    public int version;
    public int recordType;
    public DownloadModel nextModel;
    public String extraInfo;
    public String url;
    /** Bytes on disk when the task was last saved, and the size announced by the server. */
    public long downloadLength;
    public long totalLength;

    /** Identifies the download: a playback room/session, or a video id, and the file type. */
    public String getKey() {
        String kind = fileType == null ? "" : fileType.name();
        if (roomId > 0) {
            return "room_" + roomId + "_" + sessionId + "_" + kind;
        }
        return "video_" + videoId + "_" + kind;
    }
}
