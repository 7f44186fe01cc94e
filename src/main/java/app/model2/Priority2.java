/*
 * Immutable wrapper around a single int priority value.
 */
package app.model2;

public final class Priority2 {
    public final int priority;

    public Priority2(int i) {
        this.priority = i;
    }
}
