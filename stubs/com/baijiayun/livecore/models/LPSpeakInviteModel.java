// Stand-in for the live-class SDK (com.baijiayun.livecore.models): an invitation to speak.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPSpeakInviteModel extends LPJsonModel {
    /** The invited user's id. */
    public String to;
    public String from;
    /** 1 to invite, 0 to cancel. */
    public int invite;
}
