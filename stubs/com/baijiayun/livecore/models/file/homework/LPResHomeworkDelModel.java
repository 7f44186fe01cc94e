// Stand-in for the live-class SDK (com.baijiayun.livecore.models.file.homework): members the app calls.
package com.baijiayun.livecore.models.file.homework;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPResHomeworkDelModel extends LPJsonModel {
}
