/*
 * Holds a reply on a course's online state: a code, a message and a payload whose course id and
 * online value can be read, while courseType stays private. The online value is a raw int with no
 * named constants here.
 */
package apimodel;

public final class CourseOnlineResponse {

    private int code;
    private CourseOnlineData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CourseOnlineData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CourseOnlineData {
        private long courseId;

        private int courseType;

        private int online;

        public long getCourseId() {
            return courseId;
        }

        public int getOnline() {
            return online;
        }
    }
}
