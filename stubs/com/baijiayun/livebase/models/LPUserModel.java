// Stand-in for the live-class SDK base module (com.baijiayun.livebase.models): a room member.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPUserModel extends LPJsonModel implements IUserModel {
    public String userId;
    public String number;
    public String name;
    public String avatar;
    public LPConstants.LPUserType type;
    public int groupId;

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }

    @Override
    public int getGroup() {
        return groupId;
    }
}
