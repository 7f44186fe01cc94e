// Stand-in for the live-class SDK (com.baijiayun.livecore.models): members the app calls.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;

import java.util.ArrayList;
import java.util.List;

/** A lottery's result: the members it drew. */
public class LPLotteryResultModel extends LPJsonModel {
    public List<LPUserModel> winners = new ArrayList<>();
}
