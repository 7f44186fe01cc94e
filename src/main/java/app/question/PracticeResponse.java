/*
 * Data holder for a paged practice-history response: a status code, a message and a page of
 * practice records with paging counters.
 */
package app.question;

import java.util.List;

public final class PracticeResponse {
    public int code;
    public PracticePage data;

    public String msg;

    /**
     * Paging block holding the current page number, page size, total counts and that page's
     * records. The list may be null, because nothing here defaults it.
     */
    public static final class PracticePage {
        public long currPage;
        public List<PracticeRecord> list;
        public long pageSize;
        public long totalCount;
        public long totalPage;
    }

    public static final class PracticeRecord {
        public String answerMode;
        public int correctCount;
        public String practiceMode;
        public long practiceTime;
        public String practiceTitle;
        public int questionCount;
        public long refId;
        public String refName;
        public String refType;
        public int requestedQuestionCount;
        public long sessionId;
        public long subjectId;
        public boolean unfinished;
    }
}
