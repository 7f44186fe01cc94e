// Stand-in for the Tencent IM SDK (not served): an in-memory IM store, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_UNKNOWN = 0;
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String userID;
    final String groupID;
    String showName;
    int unreadCount;
    V2TIMMessage lastMessage;
    int recvOpt;

    V2TIMConversation(int type, String peerID) {
        this.type = type;
        this.userID = type == V2TIM_C2C ? peerID : null;
        this.groupID = type == V2TIM_GROUP ? peerID : null;
        this.conversationID = (type == V2TIM_GROUP ? "group_" : "c2c_") + peerID;
        this.showName = peerID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getRecvOpt() {
        return recvOpt;
    }
}
