/*
 * Immutable wrapper around a single int offset value.
 */
package app.model2;

public final class Offset {
    public final int offset;

    public Offset(int i) {
        this.offset = i;
    }
}
