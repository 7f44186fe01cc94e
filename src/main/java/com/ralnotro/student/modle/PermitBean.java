/*
 * Carries a reply with an int code, a message, a long timestamp and one DataBean describing a
 * learner's course record: avatar, course id and name, real name, phone number, a finished flag,
 * sid, seat number and a certificate id. Every field has a plain getter and setter with no checks,
 * so null strings and a zero course id pass through unchanged. Both classes implement Serializable
 * and their fields are Strings and primitives, so the whole reply, nested DataBean included, can
 * be serialized as one object.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class PermitBean implements Serializable {
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private int code;
    private String msg;
    private long timestamp;
    private DataBean data;

    /**
     * Plain holder whose accessors come first and fields last; declaration order has no effect on
     * behaviour.
     */
    public static class DataBean implements Serializable{
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getUserCourseCertificateId() {
            return userCourseCertificateId;
        }

        public void setUserCourseCertificateId(String userCourseCertificateId) {
            this.userCourseCertificateId = userCourseCertificateId;
        }

        /**
         * Uses the boolean getter form isFinished; an unset value reads as false.
         */
        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        private String avatar;
        private long courseId;
        private String courseName;
        private String realName;
        private String phoneNo;
        private boolean finished;
        private String sid;
        private String seatNum;
        /**
         * Kept as a String while courseId is a long, so the two ids are handled with different
         * types.
         */
        private String userCourseCertificateId;
    }
}
