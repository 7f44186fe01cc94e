/*
 * Holds notes fetched in one batch: a list of QuestionNote, each pairing a question id with note
 * text.
 */
package apimodel;

import java.util.List;

/**
 * 批量查询笔记响应
 */
public final class NoteListResponse {

    private int code;
    private List<QuestionNote> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<QuestionNote> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only the note text is readable; questionId stays private to this class.
     */
    public static final class QuestionNote {
        private String note;
        private long questionId;

        public String getNote() {
            return note;
        }
    }
}
