// Stand-in for the vendor SDK class com.baijiayun.playback.ppt.animppt.LPAnimPPTPresenter (no registry serves it).
package com.baijiayun.playback.ppt.animppt;

public class LPAnimPPTPresenter {
    public static Object a(com.baijiayun.playback.ppt.animppt.LPAnimPPTPresenter p0, com.baijiayun.playback.bean.models.roomresponse.LPResRoomDocListModel p1) { return null; }
}
