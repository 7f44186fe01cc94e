// Stand-in for the live-class SDK (com.baijiayun.livecore.models.file.homework): members the app calls.
package com.baijiayun.livecore.models.file.homework;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPResHomeworkAllModel extends LPJsonModel {

    // GEN RoomDataMapper.java:48 return ((LPResHomeworkAllModel)obj).copy();
    public Object copy() {
        // TODO-BODY
        return null;
    }
}
