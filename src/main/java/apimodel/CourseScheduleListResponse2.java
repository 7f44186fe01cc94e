/*
 * Holds a schedule reply grouped by time slot. The payload gives a course count and a list of
 * TimeSlot entries, each with a slot label, its ScheduleCourse list and a local checked flag. Data
 * is reached through getData(), then getItems(), then each slot's getSchedules(). The checked flag
 * is the only value callers can change, through setChecked(); every other field stays as loaded.
 */
package apimodel;

import java.util.List;

public final class CourseScheduleListResponse2 {
    private int code;
    private CourseScheduleGroup data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CourseScheduleGroup getData() {
        return data;
    }

    public static final class CourseScheduleGroup {
        /**
         * courseNum is kept apart from items, so nothing here makes it equal items.size() or the
         * number of schedules across all slots.
         */
        private int courseNum;
        private List<TimeSlot> items;

        public int getCourseNum() {
            return courseNum;
        }

        public List<TimeSlot> getItems() {
            return items;
        }


        public static final class TimeSlot {
            private List<ScheduleCourse> schedules;
            private String timeSolt;

            /**
             * False until setChecked(true) is called. The flag lives on each slot, so checking one
             * slot leaves the others as they were.
             */
            private boolean isChecked;

            public List<ScheduleCourse> getSchedules() {
                return schedules;
            }

            public String getTimeSolt() {
                return timeSolt;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * One scheduled lesson. courseType has no getter, so only the ids, names, liveStatus
             * and online can be read; liveStatus and online are raw ints with no named values
             * here.
             */
            public static final class ScheduleCourse {
                private long courseId;
                private int courseType;
                private int liveStatus;
                private int online;
                private long scheduleId;
                private String scheduleName;
                private String teacherName;

                public long getCourseId() {
                    return courseId;
                }


                public int getLiveStatus() {
                    return liveStatus;
                }

                public int getOnline() {
                    return online;
                }

                public long getScheduleId() {
                    return scheduleId;
                }

                public String getScheduleName() {
                    return scheduleName;
                }

                public String getTeacherName() {
                    return teacherName;
                }
            }
        }
    }
}
