// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): members the app calls.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPRoomForbidChatModel extends LPJsonModel {
    /** The id of the member whose chat is banned or freed. */
    public String to;
    /** How long the ban lasts, in seconds; 0 frees the member's chat. */
    public long duration;
}
