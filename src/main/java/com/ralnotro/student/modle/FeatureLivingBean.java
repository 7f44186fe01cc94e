/*
 * Holds one response envelope: an int code, a message, a long timestamp and a list of DataBean
 * entries, each with course, live and schedule ids, a status, a price text, start and end times, a
 * teacher avatar and two subscription counters. Every field has a plain getter and setter with no
 * checks or conversion, so a value comes back exactly as it was set. Both classes implement
 * Serializable, so the whole envelope, entries included, can go through Java serialization.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class FeatureLivingBean implements Serializable{

    private int code;
    private String msg;
    private long timestamp;
    /**
     * Stays null until setData is called, so callers that iterate it must handle null; for Java
     * serialization the list object itself must also be serializable, as an ArrayList is.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an outer instance; until set, every numeric
     * field is zero and every String is null.
     */
    public static class DataBean implements Serializable{

        private long courseId;
        private long liveId;
        private int liveStatus;
        /**
         * Kept as text rather than a number, so any formatting it carries is returned unchanged,
         * and any arithmetic needs parsing first.
         */
        private String originPrice;
        private long scheduleId;
        private String scheduleName;
        /**
         * startTime and endTime are raw longs with no ordering check, so nothing here stops
         * endTime from being earlier than startTime.
         */
        private long startTime;
        private long endTime;
        private String teacherAvatar;
        /**
         * subscribeCount and subscribeStatus are independent, and setting one through its setter
         * never changes the other.
         */
        private int subscribeCount;
        private int subscribeStatus;

        public long getCourseId() {
            return courseId;
        }

        public long getLiveId() {
            return liveId;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public long getScheduleId() {
            return scheduleId;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public int getSubscribeStatus() {
            return subscribeStatus;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public void setScheduleId(long scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleName(String scheduleName) {
            this.scheduleName = scheduleName;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public void setSubscribeCount(int subscribeCount) {
            this.subscribeCount = subscribeCount;
        }

        public void setSubscribeStatus(int subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }
    }
}
