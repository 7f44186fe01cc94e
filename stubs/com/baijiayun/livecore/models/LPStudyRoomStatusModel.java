// Stand-in for the live-class SDK (com.baijiayun.livecore.models): members the app calls.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPStudyRoomStatusModel extends LPJsonModel {
}
