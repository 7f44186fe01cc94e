// Stand-in for the vendor SDK class com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean (no registry serves it).
package com.baijiayun.playback.bean.roomOutline;

/** A playback room's outline: its PPT points and its marks (key frames). */
public class RoomOutlineListBean {
    public java.util.List<RoomOutlineBean> outline = new java.util.ArrayList<>();
    public java.util.List<com.baijiayun.playback.bean.models.LPKeyFrameModel> marks = new java.util.ArrayList<>();
}
