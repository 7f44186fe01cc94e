/*
 * Holds a status code, message, timestamp and a list of CourseExerciseItem records. Each item
 * exposes an exercise id, title, status, counts and rate through final getters only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class UserCourseBean implements Serializable {

    private int code;
    /**
     * The same list reference goes in and out. It is null until setData is called.
     */
    private List<CourseExerciseItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<CourseExerciseItem> getData() {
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

    public void setData(List<CourseExerciseItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final static class CourseExerciseItem implements Serializable {

        private long courseExerciseId;
        /**
         * Counts and rate are Strings, so arithmetic needs parsing first. For example, rightCount
         * "8" and itemCount "10" parse to 8 and 10, and they give 0.8 only after a cast to double.
         */
        private String itemCount;
        private String rightCount;
        private String rightRate;
        private int status;
        private String title;

        public final long getCourseExerciseId() {
            return courseExerciseId;
        }

        public final String getItemCount() {
            return itemCount;
        }

        public final String getRightCount() {
            return rightCount;
        }

        public final String getRightRate() {
            return rightRate;
        }

        public final int getStatus() {
            return status;
        }

        public final String getTitle() {
            return title;
        }
    }


}
