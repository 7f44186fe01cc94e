// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): the watch rewards of the room.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;

import java.util.ArrayList;
import java.util.List;

public class LPResWatchRewardListModel extends LPJsonModel {
    public List<LPResWatchRewardTaskListModel> models = new ArrayList<>();

    public List<LPResWatchRewardTaskListModel> getModels() {
        return models;
    }
}
