// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a command lottery.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPCommandLotteryModel extends LPJsonModel {
    /** The word to send in chat to take part. */
    public String command;
    /** Start, in seconds since the epoch. */
    public long beginTime;
    /** Length in seconds. */
    public long duration;
}
