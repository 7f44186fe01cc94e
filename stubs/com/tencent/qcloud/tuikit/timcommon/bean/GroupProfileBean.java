// Stand-in for the Tencent IM UI kit (kit core not served): group profile model.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class GroupProfileBean implements Serializable {
    private String groupID;
    private String groupName;
    private String groupType;
    private String faceUrl;
    private String notification;
    private String owner;
    private int memberCount;
    private int roleInGroup;
    private int recvOpt;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getRoleInGroup() {
        return roleInGroup;
    }

    public void setRoleInGroup(int roleInGroup) {
        this.roleInGroup = roleInGroup;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public void setRecvOpt(int recvOpt) {
        this.recvOpt = recvOpt;
    }
}
