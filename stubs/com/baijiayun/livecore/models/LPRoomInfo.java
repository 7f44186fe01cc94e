// Stand-in for the live-class SDK (com.baijiayun.livecore.models): what the SDK knows of the entered room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;

public class LPRoomInfo extends LPJsonModel {
    public long roomId;
    public String sign;
    public String title;
    public LPGraphicLiveConfigModel graphicLiveConfig;
    /** The room's emoji set, each sent in chat as "[key]". */
    public java.util.List<com.baijiayun.livebase.models.LPExpressionModel> expressions = new java.util.ArrayList<>();
}
