// Stand-in for the live-class SDK (com.baijiayun.livecore.models): a chat message.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

public class LPMessageModel extends LPJsonModel implements IMessageModel {
    public String id;
    public String content;
    public String url;
    public LPUserModel from;
    public LPConstants.MessageType messageType = LPConstants.MessageType.Text;
    /** Milliseconds since the epoch. */
    public long time;
    /** The user id the message is sent to privately, or null for everyone. */
    public String toUserId;

    @Override
    public LPConstants.MessageType getMessageType() {
        return messageType;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public long getTime() {
        return time;
    }
}
