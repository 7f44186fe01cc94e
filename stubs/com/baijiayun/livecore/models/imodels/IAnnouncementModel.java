// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): the room's announcement.
package com.baijiayun.livecore.models.imodels;

public interface IAnnouncementModel {
    String getContent();

    String getLink();
}
