// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.AlbumInfoModel (no registry serves it).
package com.baijiayun.videoplayer.bean;

/** One video of an album (videoUnique) or the play info of one (videoId), with its player token. */
public class AlbumInfoModel {
    public String videoUnique;
    public String videoId;
    public String playerToken;
}
