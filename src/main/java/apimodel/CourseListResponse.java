/*
 * Holds a course-list reply: a status code and a list of CourseItem entries, each with ids, a
 * name, a class number, an exam type, a scenes value and an expiration time. Only code and data
 * are readable at the top level, and getData() returns null when no list was set.
 */
package apimodel;

import java.util.List;

public final class CourseListResponse {

    private int code;
    private List<CourseItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<CourseItem> getData() {
        return data;
    }

    public static final class CourseItem {
        private int classNumber;
        private int courseId;
        private String courseName;
        /**
         * courseType is stored but has no getter.
         */
        private int courseType;

        /**
         * 考试类型
         */
        private int examTypeId;

        /**
         * 过期时间
         */
        private long expirationTime;
        /**
         * 场景
         */
        private int scenes;

        public int getClassNumber() {
            return classNumber;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getExamTypeId() {
            return examTypeId;
        }

        public long getExpirationTime() {
            return expirationTime;
        }

        public int getScenes() {
            return scenes;
        }

    }

}
