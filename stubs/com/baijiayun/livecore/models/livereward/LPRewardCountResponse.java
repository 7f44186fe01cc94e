// Stand-in for the live-class SDK (com.baijiayun.livecore.models.livereward): members the app calls.
package com.baijiayun.livecore.models.livereward;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPRewardCountResponse extends LPJsonModel {
}
