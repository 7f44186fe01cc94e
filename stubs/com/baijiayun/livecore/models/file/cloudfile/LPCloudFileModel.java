// Stand-in for the live-class SDK (com.baijiayun.livecore.models.file.cloudfile): members the app calls.
package com.baijiayun.livecore.models.file.cloudfile;

import com.baijiayun.livebase.models.LPJsonModel;

public class LPCloudFileModel extends LPJsonModel {
}
