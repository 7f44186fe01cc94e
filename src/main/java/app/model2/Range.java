/*
 * Immutable pair of start and end ints. The constructor takes start first.
 */
package app.model2;

public final class Range {
    public final int end;
    public final int start;

    public Range(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
