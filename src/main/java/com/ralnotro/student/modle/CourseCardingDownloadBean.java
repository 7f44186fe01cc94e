/*
 * Models a response holding a list of DataBean entries, each describing a scheduled session with
 * its room id, names, teacher, start and end times, ids and counts, plus a list of VodsBean
 * records that pair a vod type, a token and a long vod id. Of DataBean's fields, only
 * hasDownloadList, courseId, allNum, positionNum and refId have setters, so only those can change
 * after parsing.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CourseCardingDownloadBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class VodsBean implements Serializable {
            private int vodType;
            private String token;
            /**
             * Held as long here, whereas CourseCardingVideo keeps vodId as a String, so values
             * from one do not pass to the other without conversion.
             */
            private long vodId;
            public int getVodType() {
                return vodType;
            }

            public String getToken() {
                return token;
            }

            public long getVodId() {
                return vodId;
            }
        }

        private boolean hasDownloadList;
        private String roomId;
        private String name;
        private String courseName;
        private List<VodsBean> vods;
        private String teacherName;
        private int thirdLiveType;
        private boolean hasVod;
        /**
         * courseScheduleId is a String in this bean but a long in CourseCardingVideo and
         * CourseGroupBean.
         */
        private String courseScheduleId;
        /**
         * String, unlike the int allNum, so arithmetic between the two needs parsing positionNum
         * first.
         */
        private String positionNum;
        /**
         * Times are longs with no unit fixed here; absent values read 0.
         */
        private long startTime;
        private long endTime;
        private long courseId;
        private int allNum;
        public boolean isHasDownloadList() {
            return hasDownloadList;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getName() {
            return name;
        }

        public List<VodsBean> getVods() {
            return vods;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getThirdLiveType() {
            return thirdLiveType;
        }

        public boolean isHasVod() {
            return hasVod;
        }

        public String getCourseScheduleId() {
            return courseScheduleId;
        }

        public String getPositionNum() {
            return positionNum;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getCourseId() {
            return courseId;
        }

        public int getAllNum() {
            return allNum;
        }

        public void setHasDownloadList(boolean hasDownloadList) {
            this.hasDownloadList = hasDownloadList;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public void setPositionNum(String positionNum) {
            this.positionNum = positionNum;
        }

        /**
         * Declared after the accessors but handled like any other field; refId reads 0 until it is
         * set or parsed.
         */
        private long refId;
        public long getRefId() {
            return refId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }
    }

    private int code;
    private String msg;
    private List<CourseCardingDownloadBean.DataBean> data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CourseCardingDownloadBean.DataBean> getData() {
        return data;
    }
}
