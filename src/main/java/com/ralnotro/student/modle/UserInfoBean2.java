/*
 * Models a user-detail reply: a status code, message and timestamp around a UserDetail with
 * profile, exam and shipping fields. The outer fields have getters and setters, while UserDetail
 * only exposes avatar, gender and nickname. Unlike UserInfoBean, paperTypeNum is a String here and
 * the shipping region fields have matching id fields.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class UserInfoBean2 implements Serializable {
    private int code;
    private UserDetail data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public UserDetail getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserDetail data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class UserDetail implements Serializable {
        private String age;
        private String avatar;
        private String consignee;
        private String contactPhone;
        private String detailPlace;
        private String examCity;
        private String examCityId;
        private String examPeriod;
        private String examPeriodId;
        private String examProvince;
        private String examProvinceId;
        private String examType;
        private String examTypeId;
        private String expressCity;
        private String expressCityId;
        private String expressCountry;
        private String expressCountryId;
        private String expressProvince;
        private String expressProvinceId;
        private String gender;
        private String nickname;
        private String paperTypeNum;
        private String realname;
        private String userId;
        /**
         * Primitive int, so a missing status reads as 0; no getter exposes it.
         */
        private int userStatus;

        /**
         * Returns the raw field with no null-to-empty default, unlike the matching getter in
         * UserInfoBean, so callers must handle null.
         */
        public final String getAvatar() {
            return avatar;
        }

        public final String getGender() {
            return gender;
        }

        public final String getNickname() {
            return nickname;
        }
    }
}
