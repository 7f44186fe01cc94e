/*
 * Holds one response envelope whose data is a list of HomeworkQuestion entries, each exposing a
 * review count, a deadline, a question id, a subject and submitted and total user counts. The
 * envelope has setters, but the nested entry is read-only through its final getters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class HomeworkQuestionBean implements Serializable {

    private int code;
    private String msg;
    private long timestamp;
    private List<HomeworkQuestion> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<HomeworkQuestion> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(List<HomeworkQuestion> data) {
        this.data = data;
    }

    /**
     * Has no setters, so once built its values can only be read; nothing checks that submitted or
     * beReviewed stay within totalUser, and deadline is a raw long with no unit conversion.
     */
    public static final class HomeworkQuestion implements Serializable {
        private int beReviewed;
        private long deadline;
        private int questionId;
        private String subject;
        private int submitted;
        private int totalUser;

        public final int getBeReviewed() {
            return beReviewed;
        }

        public final long getDeadline() {
            return deadline;
        }

        public final int getQuestionId() {
            return questionId;
        }

        public final String getSubject() {
            return subject;
        }

        public final int getSubmitted() {
            return submitted;
        }

        public final int getTotalUser() {
            return totalUser;
        }
    }
}
