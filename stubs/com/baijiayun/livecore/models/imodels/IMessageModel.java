// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): a chat message.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMessageModel {
    LPConstants.MessageType getMessageType();

    IUserModel getFrom();

    String getContent();

    String getUrl();

    long getTime();
}
