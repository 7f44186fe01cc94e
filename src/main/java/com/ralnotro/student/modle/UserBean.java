/*
 * Holds a status code, message and a DataBean with session and user fields, a phone, flags for new
 * and bound users, a UserInfoBean and a DefaultAddress. Only getSessionId and getUserId swap null
 * for an empty string. Every other getter returns its field as stored, so userInfo,
 * defaultAddress, phone and random can come back null.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class UserBean implements Serializable {

    private int code;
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

    public static class DataBean implements Serializable {

        private String random;
        private String sessionId;
        private String userId;
        private String phone;
        /**
         * An int with its own accessors; unset, it reads 0.
         */
        private int sfsjgmm;
        /**
         * Both flags default to false, so an unset bean reads as not bound and not new.
         */
        private boolean binded;
        private boolean newUser;
        private UserInfoBean userInfo;
        private DefaultAddress defaultAddress;

        public DefaultAddress getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(DefaultAddress defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isBinded() {
            return binded;
        }

        public void setBinded(boolean binded) {
            this.binded = binded;
        }

        public String getRandom() {
            return random;
        }

        public String getSessionId() {
            // Returns "" when sessionId is null, so a bean never given a session yields "" rather
            // than null, and string calls on the result don't throw.
            return sessionId == null ? "" : sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getUserId() {
            // Follows the same null-to-"" rule as getSessionId.
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getSfsjgmm() {
            return sfsjgmm;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public void setSfsjgmm(int sfsjgmm) {
            this.sfsjgmm = sfsjgmm;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }
    }
}
