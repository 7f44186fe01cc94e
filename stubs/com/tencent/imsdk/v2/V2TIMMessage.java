// Stand-in for the Tencent IM SDK (not served): an in-memory IM store, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage implements java.io.Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    String groupID;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    long timestamp;
    long seq;
    boolean self;
    boolean read;
    int status = V2TIM_MSG_STATUS_SENDING;
    String cloudCustomData;
    V2TIMOfflinePushInfo offlinePushInfo;
    List<String> groupAtUserList = new ArrayList<>();

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The peer of a one-to-one message; null in group messages. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Returns the same flag as isRead in this stub. In the real SDK it reports whether the peer
     * has read a sent message, apart from the local read state.
     */
    public boolean isPeerRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        this.cloudCustomData = data;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }
}
