// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): the members of the room's groups.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;

import java.util.ArrayList;
import java.util.List;

public class LPResRoomGroupMemberModel extends LPJsonModel {
    public List<GroupItem> groups = new ArrayList<>();

    /** One group and its members. */
    public static class GroupItem extends LPJsonModel {
        public int groupId;
        public String name;
        public List<LPUserModel> members = new ArrayList<>();
    }
}
