// Stand-in for the live-class SDK (com.baijiayun.livecore.models.roomresponse): a teacher's control of a member's media.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

public class LPResRoomMediaControlModel extends LPJsonModel implements IMediaControlModel {
    public LPUserModel user;
    public boolean applyAgreed;
    public boolean audioOn;
    public boolean videoOn;

    @Override
    public IUserModel getUser() {
        return user;
    }

    @Override
    public boolean isApplyAgreed() {
        return applyAgreed;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }
}
