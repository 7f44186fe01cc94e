/*
 * Wraps a reply with a code, a message, a timestamp and a ScholarshipInfo that describes one
 * scholarship activity: title and descriptions, start and end times, flower counts held and
 * needed, a reached-user count, the user's rank and money, status values and image URLs.
 * ScholarshipInfo offers only final getters and no setters. Unlike the outer class,
 * ScholarshipInfo does not implement Serializable.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class ScholarshipBean implements Serializable {
    private int code;
    private long timestamp;
    private ScholarshipInfo data;
    private String msg;

    public int getCode() {
        return code;
    }

    public ScholarshipInfo getData() {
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

    public void setData(ScholarshipInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public static final class ScholarshipInfo {
        private String activityName;
        /** 0: the scholarship is paid as a red packet; other types follow the achievement rules. */
        private int scholarshipType;

        public final int getScholarshipType() {
            return scholarshipType;
        }
        private int classNo;
        private long endTime;
        private String ruleDesc;
        private long startTime;
        private String targetDesc;
        private String thumbnailUrl;
        private String title;

        public final String getCourseName() {
            return courseName;
        }

        private String courseName;

        /**
         * Pairs with getNeedFlowerNum to show progress; for example 3 held and 10 needed leaves 7
         * to go, though the class does no such arithmetic itself.
         */
        public final int getHasFlowerNum() {
            return hasFlowerNum;
        }

        private int hasFlowerNum;

        public final long getId() {
            return id;
        }

        private long id;

        public final String getImgUrl() {
            return imgUrl;
        }

        private String imgUrl;

        public final int getNeedFlowerNum() {
            return needFlowerNum;
        }

        private int needFlowerNum;

        public final String getNickName() {
            return nickName;
        }

        private String nickName;

        public final int getReachedUserNum() {
            return reachedUserNum;
        }

        private int reachedUserNum;

        public final long getReceiveScholarshipTime() {
            return receiveScholarshipTime;
        }

        private long receiveScholarshipTime;

        /**
         * Returns an empty string in place of null, so callers can test isEmpty without a null
         * check; every other getter here returns its field unchanged.
         */
        public final String getRuleWebUrl() {
            return ruleWebUrl == null ? "" : ruleWebUrl;
        }

        private String ruleWebUrl;

        public final int getStartGrantScholarship() {
            return startGrantScholarship;
        }

        private int startGrantScholarship;

        public final int getStatus() {
            return status;
        }

        private int status;

        public final int getUserRank() {
            return userRank;
        }

        private int userRank;

        /**
         * Kept as a String, so the amount is shown as given and is not parsed or rounded here.
         */
        public final String getUserScholarshipMoney() {
            return userScholarshipMoney;
        }


        private String userScholarshipMoney;

        private long courseId;

        public final String getAvatar() {
            return avatar;
        }

        private String avatar;

    }
}
