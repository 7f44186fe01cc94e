// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a broadcast message of the room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPBroadcastModel extends LPJsonModel {
    public String key;
    public Object value;
    public boolean isCache;

    public LPBroadcastModel() {
    }

    public LPBroadcastModel(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
