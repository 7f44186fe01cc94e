// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): a member's audio/video state.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaModel {
    IUserModel getUser();

    String getMediaId();

    boolean isAudioOn();

    boolean isVideoOn();

    boolean isKeepAlive();
}
