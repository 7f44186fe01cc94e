/*
 * Holds an avatar, wechat id, nickname, QR code URL and remark as plain Strings, at top level
 * rather than inside a code and data envelope like its neighbours.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewWechatBean implements Serializable {
    private String avatar;
    private String wechatId;
    private String nickName;
    private String qrcodeUrl;
    /**
     * The only field here with a getter but no setter, so it cannot be changed through this class.
     */
    private String remark;
    public String getAvatar() {
        return avatar;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
