// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a key-value broadcast of the room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPKVModel extends LPJsonModel {
    public String key;
    /** The value as sent: a JSON element, a string or a number. */
    public Object value;
    /** Whether the value came from the room's cache rather than a live change. */
    public boolean isFromCache;

    public LPKVModel() {
    }

    public LPKVModel(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
