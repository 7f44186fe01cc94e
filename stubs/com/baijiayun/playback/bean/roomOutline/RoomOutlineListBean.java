// Stand-in for the vendor SDK class com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean (no registry serves it).
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineListBean {
}
