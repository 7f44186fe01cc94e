// Stand-in for the live-class SDK (com.baijiayun.livecore.models.chatresponse): members the app calls.
package com.baijiayun.livecore.models.chatresponse;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPResChatKickOutModel extends LPJsonModel {
}
