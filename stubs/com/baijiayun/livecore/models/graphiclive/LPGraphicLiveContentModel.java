// Stand-in for the live-class SDK (com.baijiayun.livecore.models.graphiclive): members the app calls.
package com.baijiayun.livecore.models.graphiclive;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPGraphicLiveContentModel extends LPJsonModel {
}
