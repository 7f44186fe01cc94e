/*
 * Models one page of a paper list: a code and a message, and a data block with the papers, a
 * hasMore flag and a cursor for the next page. Each Paper carries start and end times, scores,
 * rank and integer status codes, and two helpers turn those codes into booleans. Text getters
 * return "" for null, while the papers list and the BigDecimal scores are returned as stored and
 * may be null. All three classes are Serializable with a fixed serialVersionUID.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SacPaperListBean implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from rejecting stored instances after
     * compatible field changes, which a computed id would do.
     */
    private static final long serialVersionUID = 1L;

    private int code;
    private Data data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * hasMore and nextCursor work as a pair for paging. getNextCursor turns null into "", so
         * callers cannot tell an empty cursor from a missing one.
         */
        private boolean hasMore;
        private String nextCursor;
        private List<Paper> papers;

        public String getNextCursor() {
            return nextCursor == null ? "" : nextCursor;
        }

        /**
         * May be null when the key is missing; this getter has no empty-list fallback.
         */
        public List<Paper> getPapers() {
            return papers;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        /**
         * Only Data has setters, so page contents can be changed after parsing while Paper fields
         * stay as parsed.
         */
        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setNextCursor(String nextCursor) {
            this.nextCursor = nextCursor;
        }

        public void setPapers(List<Paper> papers) {
            this.papers = papers;
        }
    }

    public static class Paper implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * BigDecimal keeps the exact decimal from the JSON and is null when the key is missing.
         * The primitive totalScore defaults to 0.0 instead.
         */
        private BigDecimal avgScore;
        /**
         * Kept as a String exactly as received.
         */
        private String beatRate;
        private long endTime;
        private int examEnd;
        private int examMode;
        private long id;
        private BigDecimal myScore;
        private String paperName;
        private int rank;
        private int realNum;
        private long sessionId;
        private int showType;
        private long startTime;
        private int status;
        private long subjectId;
        private String testDesc;
        private double totalScore;
        /**
         * An integer code that isJoined reads.
         */
        private int userJoin;

        public BigDecimal getAvgScore() {
            return avgScore;
        }

        public String getBeatRate() {
            return beatRate;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getExamEnd() {
            return examEnd;
        }

        public int getExamMode() {
            return examMode;
        }

        public long getId() {
            return id;
        }

        public BigDecimal getMyScore() {
            return myScore;
        }

        public String getPaperName() {
            return paperName == null ? "" : paperName;
        }

        public int getRank() {
            return rank;
        }

        public int getRealNum() {
            return realNum;
        }

        public long getSessionId() {
            return sessionId;
        }

        public int getShowType() {
            return showType;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public long getSubjectId() {
            return subjectId;
        }

        public String getTestDesc() {
            return testDesc == null ? "" : testDesc;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public int getUserJoin() {
            return userJoin;
        }

        /**
         * Only code 2 counts as joined; 0, 1 and every other value mean not joined.
         */
        public boolean isJoined() {
            return userJoin == 2;
        }

        /**
         * Only status 1 counts as submitted; every other status, including the default 0, does
         * not.
         */
        public boolean isSubmitted() {
            return status == 1;
        }
    }
}
