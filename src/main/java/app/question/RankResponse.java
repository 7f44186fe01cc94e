/*
 * Models a ranking response: a status code, a message and a page of rank entries with a cursor, a
 * has-more flag and the caller's own stats for one dimension. The string getters never return
 * null. They turn a missing value into "" and trim whitespace, so " 12 " comes back as "12".
 * getList likewise turns a missing list into an empty one. getData, getStat and the BigDecimal
 * score getters do no such mapping and can return null.
 */
package app.question;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public final class RankResponse {
    private int code;
    private RankPage data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final RankPage getData() {
        return this.data;
    }

    /**
     * A missing message is reported as "" so callers can show it without a null check. Unlike the
     * other string getters, it is not trimmed.
     */
    public final String getMsg() {
        String it = this.msg;
        return it != null ? it : "";
    }

    public static final class RankEntry {
        private String rank;
        private BigDecimal score;
        private long userId;

        public final String getRank() {
            String it = this.rank;
            if (it != null) {
                return it.trim();
            }
            return "";
        }

        public final BigDecimal getScore() {
            return this.score;
        }
    }

    public static final class DimensionStats {
        private BigDecimal avgScore;
        private String dimensionName;
        private String myRank;
        private BigDecimal myScore;
        private long participantCount;

        public final BigDecimal getAvgScore() {
            return this.avgScore;
        }

        public final String getDimensionName() {
            String it = this.dimensionName;
            if (it != null) {
                return it.trim();
            }
            return "";
        }

        public final String getMyRank() {
            String it = this.myRank;
            if (it != null) {
                return it.trim();
            }
            return "";
        }

        public final BigDecimal getMyScore() {
            return this.myScore;
        }

        public final long getParticipantCount() {
            return this.participantCount;
        }
    }

    public static final class RankPage {
        private boolean hasMore;
        private List<RankEntry> list;
        private String nextCursor;
        private DimensionStats stat;
        private long total;

        /**
         * Returns an immutable empty list when the list is absent, so callers can loop over it
         * without checking for null.
         */
        public final List<RankEntry> getList() {
            List<RankEntry> list = this.list;
            return list != null ? list : Collections.emptyList();
        }

        /**
         * An absent cursor becomes "", so an empty string is what callers see when no next cursor
         * was given.
         */
        public final String getNextCursor() {
            String it = this.nextCursor;
            if (it != null) {
                return it.trim();
            }
            return "";
        }

        public final DimensionStats getStat() {
            return this.stat;
        }

        public final boolean isHasMore() {
            return this.hasMore;
        }
    }
}
