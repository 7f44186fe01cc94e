// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel (no registry serves it).
package com.baijiayun.playback.bean.models.roomresponse;

public class LPResRoomNoticeModel implements java.io.Serializable {
}
