/*
 * Wraps a code and TeacherAction, a record of flags, counts and teacher details, of which only the
 * action key has a getter here. Its time fields are boxed Longs, so they can hold null rather than
 * zero.
 */
package apimodel;

public final class TeacherActionResponse {
    private int code;
    private TeacherAction data;


    public final int getCode() {
        return this.code;
    }

    public final TeacherAction getData() {
        return this.data;
    }


    public static final class TeacherAction {
        private String actionKey;
        private boolean addGroupFalg;
        private int cummentStatus;
        private Long cumulateTime;
        private boolean likeFlag;
        private boolean likeStatus;
        private String likeTotal;
        private boolean result;
        private Long scheduleTimes;
        private int showComment;
        private String teacherId;
        private String teacherName;
        private String teacherPhoto;

        public final String getActionKey() {
            return this.actionKey;
        }

    }
}
