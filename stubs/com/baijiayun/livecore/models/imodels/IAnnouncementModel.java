// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): members the app calls.
package com.baijiayun.livecore.models.imodels;

public interface IAnnouncementModel {

    // GEN LivingStateConsumer.java:124 String content = notice.getContent();
    boolean getContent();

    // GEN LivingStateConsumer.java:125 notice.getLink();
    void getLink();
}
