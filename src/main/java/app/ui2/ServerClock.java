/*
 * Estimates server time as a base value plus the time elapsed since a local anchor. When a
 * plausible base exists, a fresh server value more than 10 seconds away from it is rejected, and
 * the base is kept. Timestamps are also classified against a range of plausible Unix milliseconds.
 * createAnchor wraps buildAdjustedTime's result as an Anchor, and isValidTime and statusAt
 * delegate to the checks below.
 */
package app.ui2;

public final class ServerClock {
    /**
     * Inclusive bounds used by isReasonableTimestamp; values outside them count as invalid.
     */
    private static final long VALID_UNIX_MILLIS_MIN = 946_684_800_000L;
    private static final long VALID_UNIX_MILLIS_MAX = 253_402_300_799_999L;

    public static class TimeSnapshot {
        public final long base;
        public final long anchor;

        public TimeSnapshot(long base, long anchor) {
            this.base = Math.max(0L, base);
            this.anchor = anchor;
        }

        public final long projectedAt(long now) {
            // Elapsed time never goes negative, so a reading before the anchor returns base, and
            // the sum saturates at Long.MAX_VALUE. Example: base 1,000,000, anchor 500 and now 800
            // give 1,000,300. now must come from the same clock as the anchor.
            long delta = Math.max(0L, now - anchor);
            return base <= Long.MAX_VALUE - delta ? base + delta : Long.MAX_VALUE;
        }
    }

    /**
     * The snapshot CourseDetailsActivity keeps; it is a TimeSnapshot, so it can be handed to
     * SaleCountdownTextView as its clock.
     */
    public static final class Anchor extends TimeSnapshot {
        public Anchor(long base, long anchor) {
            super(base, anchor);
        }
    }

    /**
     * buildAdjustedTime's snapshot as an Anchor.
     */
    public static Anchor createAnchor(long currentBase, long newBase, long now,
                                      long requestSentAt, long responseReceivedAt,
                                      long requestTimeoutMillis) {
        TimeSnapshot snapshot = buildAdjustedTime(currentBase, newBase, now, requestSentAt,
                responseReceivedAt, requestTimeoutMillis);
        return new Anchor(snapshot.base, snapshot.anchor);
    }

    public static boolean isValidTime(long timestamp) {
        return isReasonableTimestamp(timestamp);
    }

    public static int statusAt(long timestamp, long now) {
        return classifyTimestamp(timestamp, now);
    }

    public static TimeSnapshot buildAdjustedTime(long currentBase, long newBase, long now,
                                                 long requestSentAt, long responseReceivedAt,
                                                 long requestTimeoutMillis) {
        long adjustedBase = newBase;
        // The new value is used unless the current base is plausible and the two differ by more
        // than 10000 ms.
        if (isReasonableTimestamp(currentBase)
                && (newBase < currentBase - 10000L
                || newBase > currentBase + 10000L)) {
            adjustedBase = currentBase;
        }
        // 新值偏离已有基准过大时沿用基准，并按往返耗时补偿
        if (isReasonableTimestamp(currentBase) && adjustedBase == currentBase && adjustedBase != newBase) {
            // Compensation needs both delays within 0..10000 ms and their sum at most the timeout
            // plus 100 ms. Example: sent 1000, received 1400, newBase 1700 and timeout 1000 give
            // delays 400 and 300, sum 700 ≤ 1100, so 400/2 + 300 = 500 is added.
            long sendDelay = responseReceivedAt >= requestSentAt && requestSentAt > 0L
                    ? responseReceivedAt - requestSentAt
                    : -1L;
            long returnDelay = newBase >= responseReceivedAt && responseReceivedAt > 0L
                    ? newBase - responseReceivedAt
                    : -1L;
            if (sendDelay >= 0L && sendDelay <= 10000L
                    && returnDelay >= 0L && returnDelay <= 10000L
                    && sendDelay + returnDelay <= requestTimeoutMillis + 100L) {
                adjustedBase += (sendDelay / 2L) + returnDelay;
            }
        }
        return new TimeSnapshot(Math.max(0L, adjustedBase), now);
    }

    public static void appendIfPositive(StringBuilder builder, String suffix, long value) {
        // Appends the value and then the suffix, so 3 and "h" give "3h"; zero or negative values
        // add nothing.
        if (value > 0L) {
            builder.append(value);
            builder.append(suffix);
        }
    }

    public static int classifyTimestamp(long timestamp, long now) {
        // Implausible timestamps get the same code 1 as future ones; 2 is returned only for a
        // plausible timestamp at or before now.
        if (!isReasonableTimestamp(timestamp)) return 1;
        return timestamp <= now ? 2 : 1;
    }

    public static boolean isReasonableTimestamp(long timestamp) {
        return timestamp >= VALID_UNIX_MILLIS_MIN && timestamp <= VALID_UNIX_MILLIS_MAX;
    }

}
