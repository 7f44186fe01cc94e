// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): members the app calls.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPRemarkInfoModel extends LPJsonModel {
}
