// Stand-in for the Tencent IM SDK (not served): an in-memory IM store, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_GROUP_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_GROUP_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private String groupID;
    private String groupType = "Work";
    private String groupName;
    private String notification;
    private String introduction;
    private String faceUrl;
    private String owner;
    private int memberCount;
    private int recvOpt;
    private long createTime;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    void setOwner(String owner) {
        this.owner = owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    void setRecvOpt(int recvOpt) {
        this.recvOpt = recvOpt;
    }

    public long getCreateTime() {
        return createTime;
    }

    void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupType = groupType;
        c.groupName = groupName;
        c.notification = notification;
        c.introduction = introduction;
        c.faceUrl = faceUrl;
        c.owner = owner;
        c.memberCount = memberCount;
        c.recvOpt = recvOpt;
        c.createTime = createTime;
        return c;
    }
}
