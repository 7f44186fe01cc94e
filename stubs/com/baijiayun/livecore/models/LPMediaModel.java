// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a member's audio/video state.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

public class LPMediaModel extends LPJsonModel implements IMediaModel {
    public String mediaId;
    public LPUserModel user;
    public boolean audioOn;
    public boolean videoOn;
    public boolean keepAlive;

    @Override
    public IUserModel getUser() {
        return user;
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }

    @Override
    public boolean isKeepAlive() {
        return keepAlive;
    }
}
