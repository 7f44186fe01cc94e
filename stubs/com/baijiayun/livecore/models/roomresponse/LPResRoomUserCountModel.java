// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): members the app calls.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPResRoomUserCountModel extends LPJsonModel {
    /** How many are in the room now. */
    public int userCount;
}
