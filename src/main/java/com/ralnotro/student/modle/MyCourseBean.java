/*
 * Nests a course schedule entry inside DataBean. The entry names a lesson and its course, room,
 * teacher and position, holds player parameters as strings and lists its video files as Vods
 * records. DataBean itself has no fields, and the schedule entry has getters only, so its values
 * come from outside the class.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyCourseBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class CourseScheduleDetailBean implements Serializable {
            /**
             * Plain record with public fields and no accessors; vodId and vodType are ints that
             * default to 0.
             */
            public static class Vods implements Serializable {
                public String fileName;
                public String token;
                public int vodId;
                public int vodType;
            }

            private String name;
            private String courseName;
            /**
             * Null, not empty, when no value was filled in.
             */
            private List<MyCourseBean.DataBean.CourseScheduleDetailBean.Vods> vods;
            private int thirdLiveType;
            /**
             * courseId is a long while courseScheduleId and roomId are strings, so compare each
             * with its own type.
             */
            private long courseId;
            private int allNum;
            private String roomId;
            private String positionNum;
            private String courseScheduleId;
            private String teacherName;
            private int video;
            /**
             * Both parameter fields are kept as raw strings; this class does not parse them.
             */
            private String playbackParams;
            private String videoParams;
            public String getName() {
                return name;
            }

            public String getCourseName() {
                return courseName;
            }

            public List<MyCourseBean.DataBean.CourseScheduleDetailBean.Vods> getVods() {
                return vods;
            }

            public int getThirdLiveType() {
                return thirdLiveType;
            }

            public long getCourseId() {
                return courseId;
            }

            public int getAllNum() {
                return allNum;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getPositionNum() {
                return positionNum;
            }

            public String getCourseScheduleId() {
                return courseScheduleId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getVideo() {
                return video;
            }

            public String getPlaybackParams() {
                return playbackParams;
            }

            public String getVideoParams() {
                return videoParams;
            }
        }
    }
}
