/*
 * Immutable wrapper around a single long timestamp value.
 */
package app.model2;

public final class Timestamp {
    public final long timestamp;

    public Timestamp(long j) {
        this.timestamp = j;
    }
}
