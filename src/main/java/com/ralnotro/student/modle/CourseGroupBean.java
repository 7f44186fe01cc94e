/*
 * Models a response whose data is a plain String, next to a nested DataBean type describing a
 * course group: a list of CourseItem sessions, a long id, a name and a giveaway flag. Each
 * CourseItem carries a schedule id, a name, start and end times, a teacher name, a
 * showScheduleTime flag and boxed homework and exercise markers. DataBean has setters for all of
 * its fields, so it can be built or edited in code, while CourseItem has getters only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CourseGroupBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class CourseItem implements Serializable {
            private long courseScheduleId;
            private String name;
            private long startTime;
            private long endTime;
            private String teacherName;
            private boolean showScheduleTime;
            /**
             * Boxed Integer, so absent markers stay null and need a null check before unboxing;
             * their numeric values are not interpreted here.
             */
            private Integer hasHomework;
            private Integer hasExercise;
            public long getCourseScheduleId() {
                return courseScheduleId;
            }

            public String getName() {
                return name;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public boolean isShowScheduleTime() {
                return showScheduleTime;
            }

            public Integer getHasHomework() {
                return hasHomework;
            }

            public Integer getHasExercise() {
                return hasExercise;
            }
        }

        private List<CourseItem> items;
        private long id;
        private boolean giveaway;
        public List<CourseItem> getItems() {
            return items;
        }

        public void setItems(List<CourseItem> items) {
            this.items = items;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isGiveaway() {
            return giveaway;
        }

        public void setGiveaway(boolean giveaway) {
            this.giveaway = giveaway;
        }
    }

    private int code;
    private String msg;
    /**
     * data is a String, so any structured content must be parsed from it separately.
     */
    private String data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
