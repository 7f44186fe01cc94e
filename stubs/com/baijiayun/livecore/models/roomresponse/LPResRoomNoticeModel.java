// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): the room's announcement.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class LPResRoomNoticeModel extends LPJsonModel implements IAnnouncementModel {
    public String content;
    public String link;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getLink() {
        return link;
    }
}
