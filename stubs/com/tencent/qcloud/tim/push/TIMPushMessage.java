// Stand-in for the Tencent push SDK's push message (push SDK not served): keeps its fields.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String messageID;
    private String title;
    private String desc;
    private String ext;

    public TIMPushMessage() {
    }

    public TIMPushMessage(String messageID, String title, String desc, String ext) {
        this.messageID = messageID;
        this.title = title;
        this.desc = desc;
        this.ext = ext;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
