// Stand-in for the live-class SDK (com.baijiayun.livecore.models): the result of forbidding chat.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPRoomForbidChatResult extends LPJsonModel {
    public boolean isForbid;
}
