// Stand-in for the live-class SDK (com.baijiayun.livecore.models): the end of an answer sheet.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPAnswerEndModel extends LPJsonModel {
    public String id;
    /** The sheet was withdrawn rather than closed. */
    public boolean isRevoke;
}
