package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewWechatBean implements Serializable {

    private String avatar;
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    private String wechatId;
    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
    private String nickName;
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    private String qrcodeUrl;
    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
    public String getNickName() {
        return nickName;
    }
    public String getWechatId() {
        return wechatId;
    }
    private String remark;
    public String getRemark() {
        return remark;
    }
    public String getAvatar() {
        return avatar;
    }
    public String getQrcodeUrl() {
        return qrcodeUrl;
    }
}
