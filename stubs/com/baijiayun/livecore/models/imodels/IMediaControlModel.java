// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): a teacher's control of a member's media.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaControlModel {
    IUserModel getUser();

    boolean isApplyAgreed();

    boolean isAudioOn();

    boolean isVideoOn();
}
