/*
 * Immutable wrapper around a single int limit value.
 */
package app.model2;

public final class Limit {
    public final int limit;

    public Limit(int i) {
        this.limit = i;
    }
}
