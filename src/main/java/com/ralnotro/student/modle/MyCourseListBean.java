/*
 * Holds a list of course items, each with ids, category, name, tags, status values, start and end
 * times and a progress rate. Every field is read-only through getters, so values arrive from
 * outside the class. Missing numbers read as 0, flags as false, and strings and the list as null.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyCourseListBean implements Serializable {
    public static class CourseItem implements Serializable {
        /**
         * enableDel, top, enableTop, presentCourse, expired and online are plain ints with no
         * mapping in this class, so callers compare raw values.
         */
        private int enableDel;
        private long courseId;
        /**
         * courseId and userCourseId are separate longs; passing one where the other is expected
         * would not be caught by the type.
         */
        private long userCourseId;
        private int courseCate;
        private String name;
        private boolean payComplated;
        private int scholarShip;
        private String explainTag;
        private String tag;
        private int top;
        private int enableTop;
        private int presentCourse;
        private String channelTag;
        private int status;
        /**
         * expireTime is an int, while the start and end times below are longs.
         */
        private int expireTime;
        private long recentlyEndTime;
        private boolean day;
        private long recentlyStartTime;
        private long startTime;
        private long endTime;
        private int expired;
        /**
         * rate is a float and defaults to 0 when absent.
         */
        private float rate;
        private int online;
        private boolean showProgress;
        public int getEnableDel() {
            return enableDel;
        }

        public long getCourseId() {
            return courseId;
        }

        public long getUserCourseId() {
            return userCourseId;
        }

        public int getCourseCate() {
            return courseCate;
        }

        public String getName() {
            return name;
        }

        public boolean isPayComplated() {
            return payComplated;
        }

        public int getScholarShip() {
            return scholarShip;
        }

        public String getExplainTag() {
            return explainTag;
        }

        public String getTag() {
            return tag;
        }

        public int getTop() {
            return top;
        }

        public int getEnableTop() {
            return enableTop;
        }

        public int getPresentCourse() {
            return presentCourse;
        }

        public String getChannelTag() {
            return channelTag;
        }

        public int getStatus() {
            return status;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public long getRecentlyEndTime() {
            return recentlyEndTime;
        }

        public boolean isDay() {
            return day;
        }

        public long getRecentlyStartTime() {
            return recentlyStartTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getExpired() {
            return expired;
        }

        public float getRate() {
            return rate;
        }

        public int getOnline() {
            return online;
        }

        public boolean isShowProgress() {
            return showProgress;
        }
    }

    /**
     * Null, not an empty list, when no data was filled in.
     */
    private List<CourseItem> data;
    public List<CourseItem> getData() {
        return data;
    }
}
