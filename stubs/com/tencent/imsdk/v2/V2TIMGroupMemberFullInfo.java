// Stand-in for the Tencent IM SDK (not served): an in-memory IM store, see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_UNDEFINED = 0;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_SUPER = 400;

    private String userID;
    private String nickName;
    private String nameCard;
    private String faceUrl;
    private int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    private long joinTime;

    public V2TIMGroupMemberFullInfo() {
    }

    V2TIMGroupMemberFullInfo(String userID, int role, long joinTime) {
        this.userID = userID;
        this.role = role;
        this.joinTime = joinTime;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getRole() {
        return role;
    }

    void setRole(int role) {
        this.role = role;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
