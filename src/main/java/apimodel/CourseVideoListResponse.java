/*
 * Holds a course video list reply: a code, a message and a payload whose list holds CourseVideo
 * entries. Each entry links a video to a course and a course schedule and carries a name, a title,
 * a play count and a thumbnail.
 */
package apimodel;

import java.util.List;

public final class CourseVideoListResponse {
    private int code;
    private CourseVideoData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CourseVideoData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CourseVideoData {
        private List<CourseVideo> list;

        public List<CourseVideo> getList() {
            return list;
        }

        /**
         * id has no getter, so outside this class entries can be told apart only by courseId and
         * courseScheduleId.
         */
        public static final class CourseVideo {
            private long courseId;
            private long courseScheduleId;
            private long id;
            private String name;
            /**
             * Stored as text rather than a number, so callers show it as given and must parse it
             * before summing or comparing.
             */
            private String playQuantity;
            private String thumbImage;
            private String title;

            public long getCourseId() {
                return courseId;
            }

            public long getCourseScheduleId() {
                return courseScheduleId;
            }

            public String getName() {
                return name;
            }

            public String getPlayQuantity() {
                return playQuantity;
            }

            public String getThumbImage() {
                return thumbImage;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
