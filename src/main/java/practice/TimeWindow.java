/*
 * Records a practice time window, clamps the elapsed time to at least zero, and marks it finished
 * in time only when now is strictly before the end.
 */
package practice;

public final class TimeWindow {
    public final long startTime;
    public final long endTime;
    public final long elapsed;
    public final boolean finishedInTime;

    public TimeWindow(long startTimeMs, long endTimeMs, long elapsedTime, long nowMs) {
        startTime = startTimeMs;
        endTime = endTimeMs;
        elapsed = Math.max(0, elapsedTime);
        // now equal to the end gives false.
        finishedInTime = nowMs < endTimeMs;
    }
}
