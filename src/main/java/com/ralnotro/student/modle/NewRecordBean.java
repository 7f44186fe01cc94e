/*
 * Holds a list of watch-record entries under a code and a message. Each entry names a course,
 * schedule and teacher, with a teacher thumbnail, a scene number, the last watch time as a long
 * and the cumulative time as a String.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewRecordBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            /**
             * Defaults to 0 when unassigned, the same value an explicit 0 would give.
             */
            private int scene;
            private long courseId;
            private String name;
            private String techerThumbnail;
            private String scheduleName;
            private String teacherName;
            private long lastWatchTime;
            /**
             * A String, unlike lastWatchTime, so it cannot be compared or summed without parsing.
             */
            private String cumulateTime;
            public int getScene() {
                return scene;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getName() {
                return name;
            }

            public String getTecherThumbnail() {
                return techerThumbnail;
            }

            public String getScheduleName() {
                return scheduleName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public long getLastWatchTime() {
                return lastWatchTime;
            }

            public String getCumulateTime() {
                return cumulateTime;
            }
        }

        private List<ListBean> list;
        public List<ListBean> getList() {
            return list;
        }
    }

    private int code;
    private NewRecordBean.DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public NewRecordBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
