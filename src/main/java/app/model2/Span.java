/*
 * Immutable pair of a label and a count. The constructor takes the count first.
 */
package app.model2;

public final class Span {
    public final int count;
    public final String label;

    public Span(int i, String str) {
        this.label = str;
        this.count = i;
    }
}
