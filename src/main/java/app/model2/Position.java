/*
 * Immutable wrapper around a single int position value.
 */
package app.model2;

public final class Position {
    public final int position;

    public Position(int i) {
        this.position = i;
    }
}
