/*
 * Models a course-group reply: a status code, message and timestamp around a CourseGroup, whose
 * list holds CourseSchedule entries. A CourseSchedule can come from this reply or be built by
 * CourseSchedule.from, which copies the fields of a CourseGroupBean.DataBean.CourseItem. Two
 * getters replace missing values: a null list reads as empty and a null homework flag reads as 0.
 */
package com.ralnotro.student.modle;

import java.util.Collections;
import java.util.List;

public final class CourseGroupResponse {
    private int code;
    private CourseGroup data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final CourseGroup getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public static final class CourseGroup {
        private List<CourseSchedule> list;
        private long groupId;
        private String groupName;
        private int totalCount;
        private String path;
        private boolean truncated;
        private List<String> pathNames;

        /**
         * Returns the immutable empty list from Collections when no list was set, so callers can
         * loop without a null check, but adding to that result throws.
         */
        public final List<CourseSchedule> getList() {
            List<CourseSchedule> list = this.list;
            return list == null ? Collections.emptyList() : list;
        }

        public final boolean isTruncated() {
            return this.truncated;
        }
    }

    public static final class CourseSchedule {
        private long courseScheduleId;
        private long endTime;
        private Integer hasExercise;
        private Integer hasHomework;
        private String name;
        private boolean showScheduleTime;
        private long startTime;
        private String teacherName;

        /**
         * Copies all eight schedule fields from item into a new schedule, and each call gives a
         * separate object. A null item throws NullPointerException on the first read.
         */
        public static CourseGroupResponse.CourseSchedule from(CourseGroupBean.DataBean.CourseItem item) {
            CourseGroupResponse.CourseSchedule schedule = new CourseGroupResponse.CourseSchedule();
            schedule.courseScheduleId = item.getCourseScheduleId();
            schedule.name = item.getName();
            schedule.startTime = item.getStartTime();
            schedule.endTime = item.getEndTime();
            schedule.teacherName = item.getTeacherName();
            schedule.showScheduleTime = item.isShowScheduleTime();
            schedule.hasHomework = item.getHasHomework();
            schedule.hasExercise = item.getHasExercise();
            return schedule;
        }

        public final long getCourseScheduleId() {
            return this.courseScheduleId;
        }

        public final long getEndTime() {
            return this.endTime;
        }

        /**
         * Maps a missing homework flag to 0, so a schedule with no value reads the same as one
         * whose value is 0.
         */
        public final int getHasHomework() {
            Integer hasHomework = this.hasHomework;
            return hasHomework == null ? 0 : hasHomework;
        }

        public final String getName() {
            return this.name;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final String getTeacherName() {
            return this.teacherName;
        }

        public final boolean isShowScheduleTime() {
            return this.showScheduleTime;
        }
    }
}
