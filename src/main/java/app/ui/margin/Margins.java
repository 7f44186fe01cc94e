/*
 * Immutable holder for four int margins. The constructor takes them in the order left, top, right,
 * bottom.
 */
package app.ui.margin;

public final class Margins {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
