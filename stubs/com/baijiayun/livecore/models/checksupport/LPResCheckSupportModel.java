// Stand-in for the live-class SDK (com.baijiayun.livecore.models.checksupport): members the app calls.
package com.baijiayun.livecore.models.checksupport;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPResCheckSupportModel extends LPJsonModel {
}
