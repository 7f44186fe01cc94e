/*
 * Describes one schedule with its comment thread. It holds the schedule name, start and end times,
 * the teacher's details, the comment with its score and author, and a list of replies. Nested
 * types are read only through getters, since no setters exist.
 */
package apimodel;

import java.util.List;

public final class ScheduleCommentResponse {
    private int code;
    private ScheduleDetail data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public ScheduleDetail getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class ScheduleDetail {
        /**
         * Null when the key is absent, as the getter adds no default.
         */
        private ScheduleComment comment;
        /**
         * The field and getter keep the spelling commentReplys. The list is returned as stored and
         * may be null.
         */
        private List<CommentReply> commentReplys;
        private long endTime;
        private String scheduleName;
        private long startTime;
        private TeacherInfo teacherInfo;

        public ScheduleComment getComment() {
            return comment;
        }

        public List<CommentReply> getCommentReplys() {
            return commentReplys;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public long getStartTime() {
            return startTime;
        }

        public TeacherInfo getTeacherInfo() {
            return teacherInfo;
        }

        /**
         * One reply. Only its creation time and text are exposed, while its ids and replier
         * details stay inside.
         */
        public static final class CommentReply {
            private long courseScheduleCommentId;
            private long courseScheduleCommentReplayId;
            private long createTime;
            private String replyContent;
            private String replyer;
            private int replyerRole;

            public long getCreateTime() {
                return createTime;
            }

            public String getReplyContent() {
                return replyContent;
            }
        }

        /**
         * Teacher details for the schedule. Callers can read only the name and thumbnail.
         */
        public static final class TeacherInfo {
            private String introduce;
            private String name;
            private String slogan;
            private long teacherId;
            private String thumbnail;

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }

        public static final class ScheduleComment {
            private String content;
            private long createTime;
            /**
             * score is a float, so it can hold fractional values. It is 0.0 when absent.
             */
            private float score;
            private String userNick;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public float getScore() {
                return score;
            }

            public String getUserNick() {
                return userNick;
            }
        }
    }
}
