// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.roomresponse.LPResRoomDocListModel (no registry serves it).
package com.baijiayun.playback.bean.models.roomresponse;

public class LPResRoomDocListModel {
}
