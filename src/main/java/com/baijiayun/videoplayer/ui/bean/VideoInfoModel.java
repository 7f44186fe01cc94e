package com.baijiayun.videoplayer.ui.bean;

/** One video of a short-video list: its id and play token, and its cover picture. */
public class VideoInfoModel {
    public long videoId;
    public String token;
    /** The address of the cover shown until the video's first frame (may be empty). */
    public String cover;
}
