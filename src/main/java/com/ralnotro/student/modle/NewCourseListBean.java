/*
 * Holds a response whose data is a list of course entries, each with a name, a teacher name, start
 * and end times and a flag on whether the schedule time is shown. Fields are private and read
 * through getters only, with no setters or constructors declared.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewCourseListBean implements Serializable {
    public static class DataBean implements Serializable {
        private String name;
        private long startTime;
        private long endTime;
        private boolean showScheduleTime;
        private String teacherName;
        public String getName() {
            return name;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isShowScheduleTime() {
            return showScheduleTime;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }

    private int code;
    /**
     * Java leaves this null when it is never assigned, so callers must check it before iterating.
     */
    private List<DataBean> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
