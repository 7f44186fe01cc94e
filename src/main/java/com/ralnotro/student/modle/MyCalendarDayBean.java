/*
 * Models a response listing a day's ScheduleItem entries, each with schedule and course names,
 * long start and end times, int live and convert statuses, and long course and lesson ids, wrapped
 * with an int code and a message.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyCalendarDayBean implements Serializable {
    public static class ScheduleItem implements Serializable {
        private String scheduleName;
        private String courseName;
        private long startTime;
        private long endTime;
        /**
         * Raw int statuses, 0 when absent; this class gives their values no meaning.
         */
        private int liveStatus;
        private int convertStatus;
        private long courseId;
        /**
         * long like courseId; both read 0 when absent, which cannot be told apart from an id of 0.
         */
        private long lessonId;

        public long getCourseId() {
            return courseId;
        }

        /** The lesson (course schedule) id, which plays the lesson. */
        public long getLessonId() {
            return lessonId;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public String getCourseName() {
            return courseName;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getConvertStatus() {
            return convertStatus;
        }
    }

    private int code;
    private List<ScheduleItem> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<ScheduleItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
