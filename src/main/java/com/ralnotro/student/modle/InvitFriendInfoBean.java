/*
 * Holds one response envelope with an int code, a message and a single DataBean that gathers the
 * text and image fields of an invitation: avatar, background image, title and content, a
 * learned-days count, a nickname, a QR code URL and a remark. Unlike the other envelopes in this
 * package it has no timestamp field. Accessors store and return values unchanged.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class InvitFriendInfoBean implements Serializable {

    private int code;
    /**
     * A single object, null until setData is called, so callers must check for null before reading
     * its fields.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every String field starts as null and learnDays as zero; setters perform no trimming or
     * validation.
     */
    public static class DataBean implements Serializable{

        private String avatar;
        private String backgroundImg;
        private String invitationContent;
        private String invitationTitle;
        /**
         * A plain int with a default of zero, so an unset count reads the same as a real count of
         * zero.
         */
        private int learnDays;
        private String nickname;
        /**
         * Kept as a string; nothing here checks that it is a well-formed URL.
         */
        private String qrCodeUrl;
        private String remark;

        public String getAvatar() {
            return avatar;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public String getInvitationContent() {
            return invitationContent;
        }

        public String getInvitationTitle() {
            return invitationTitle;
        }

        public int getLearnDays() {
            return learnDays;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setInvitationContent(String invitationContent) {
            this.invitationContent = invitationContent;
        }

        public void setInvitationTitle(String invitationTitle) {
            this.invitationTitle = invitationTitle;
        }

        public void setLearnDays(int learnDays) {
            this.learnDays = learnDays;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
