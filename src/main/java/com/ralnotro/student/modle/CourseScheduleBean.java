/*
 * Holds only the nested Schedule type: a session's name, teacher, int homework value, scheduled
 * flag and long start and end times, with getters only and Java defaults when absent.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CourseScheduleBean implements Serializable {
    public static class Schedule implements Serializable {
        private String name;
        private String teacherName;
        /**
         * Raw int; its values have no meaning defined here, and absence reads as 0.
         */
        private int homework;
        private boolean scheduled;
        private long startTime;
        private long endTime;
        public String getName() {
            return name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getHomework() {
            return homework;
        }

        public boolean isScheduled() {
            return scheduled;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
