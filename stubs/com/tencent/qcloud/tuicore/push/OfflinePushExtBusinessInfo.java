// Stand-in for the Tencent IM UI kit's offline push business ext (kit core not served): a Gson model.
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtBusinessInfo {
    public int version = 1;
    public int chatType;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getSenderId() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderNickName() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getDesc() {
        return content;
    }
}
