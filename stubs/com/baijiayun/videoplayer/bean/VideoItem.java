// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.VideoItem (no registry serves it).
package com.baijiayun.videoplayer.bean;

/** The loaded info of one video: its id and its three-part screen (outline text and slides). */
public class VideoItem {
    public java.lang.String videoTitle;
    /** In seconds. */
    public long duration;
    public java.lang.String getVideoTitle() { return videoTitle; }
    public long getDuration() { return duration; }
    public String videoId;
    /** The picture shown while only the audio plays (none when empty). */
    public String audioModeCover;
    private TripartiteScreen tripartiteScreen;
    public TripartiteScreen getTripartiteScreen() { return tripartiteScreen; }
    public void setTripartiteScreen(TripartiteScreen tripartiteScreen) { this.tripartiteScreen = tripartiteScreen; }
}
