// Stand-in for the live-class SDK (com.baijiayun.livecore.models.file.homework): the room's homework list.
package com.baijiayun.livecore.models.file.homework;

import com.baijiayun.livebase.models.LPJsonModel;

import java.util.ArrayList;
import java.util.List;

public class LPResHomeworkAllModel extends LPJsonModel {
    public List<Object> homeworkList = new ArrayList<>();
    public boolean hasMore;

    /** A copy with its own list. */
    public LPResHomeworkAllModel copy() {
        LPResHomeworkAllModel c = new LPResHomeworkAllModel();
        c.homeworkList = new ArrayList<>(homeworkList);
        c.hasMore = hasMore;
        return c;
    }
}
