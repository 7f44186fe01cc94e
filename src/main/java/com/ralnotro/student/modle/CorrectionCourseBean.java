/*
 * Models a response listing courses, each a name with a long courseId, plus an int code and a
 * message; data is null when absent.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CorrectionCourseBean implements Serializable {
    public static class CourseItem implements Serializable {
        private String courseName;
        /**
         * Held as long, so ids beyond int range fit; absent ids read 0.
         */
        private long courseId;
        public String getCourseName() {
            return courseName;
        }

        public long getCourseId() {
            return courseId;
        }
    }

    private int code;
    private List<CourseItem> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<CourseItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
