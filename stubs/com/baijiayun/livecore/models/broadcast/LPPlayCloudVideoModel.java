// Stand-in for the live-class SDK (com.baijiayun.livecore.models.broadcast): members the app calls.
package com.baijiayun.livecore.models.broadcast;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPPlayCloudVideoModel extends LPJsonModel {
}
