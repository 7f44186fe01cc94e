// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.VideoItem (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class VideoItem {
    public java.lang.String videoTitle;
    /** In seconds. */
    public long duration;
    public java.lang.String getVideoTitle() { return videoTitle; }
    public long getDuration() { return duration; }
}
