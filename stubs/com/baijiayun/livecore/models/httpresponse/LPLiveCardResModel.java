// Stand-in for the live-class SDK (com.baijiayun.livecore.models.httpresponse): members the app calls.
package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPLiveCardResModel extends LPJsonModel {
}
