/*
 * Wraps a code, message and CourseStatus for one course. Only three values are readable: a long
 * courseId, an int online code and a boolean status. The goods id and course category are held as
 * ints with no getters.
 */
package apimodel;

public final class CourseStatusResponse {
    private int code;
    private CourseStatus data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final CourseStatus getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public static final class CourseStatus {
        private long courseId;
        private int courseCate;
        private int goodsId;
        private int online;
        private boolean status;

        public final long getCourseId() {
            return this.courseId;
        }

        public final int getOnline() {
            return this.online;
        }

        public final boolean getStatus() {
            return this.status;
        }
    }
}
