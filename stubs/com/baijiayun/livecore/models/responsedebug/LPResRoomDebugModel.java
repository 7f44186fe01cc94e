// Stand-in for the live-class SDK (com.baijiayun.livecore.models.responsedebug): members the app calls.
package com.baijiayun.livecore.models.responsedebug;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPResRoomDebugModel extends LPJsonModel {
}
