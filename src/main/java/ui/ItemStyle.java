/*
 * A fixed set of item styles, each an index with selectable and hidden flags; VALUES lists them so
 * that VALUES[i].index equals i. LOCKED is the only non-selectable style and HIDDEN the only
 * hidden one.
 */
package ui;

public final class ItemStyle {

    public static final ItemStyle PLAIN = new ItemStyle(0, true, false);

    @Deprecated
    public static final ItemStyle HIDDEN = new ItemStyle(1, true, true);

    public static final ItemStyle LOCKED = new ItemStyle(2, false, false);

    public static final ItemStyle HIGHLIGHT = new ItemStyle(3, true, false);

    public static final ItemStyle ACCENT = new ItemStyle(4, true, false);

    public static final ItemStyle[] VALUES = new ItemStyle[]{
            PLAIN,
            HIDDEN,
            LOCKED,
            HIGHLIGHT,
            ACCENT,
    };

    public final int index;
    public final boolean selectable;
    public final boolean hidden;

    public ItemStyle(int index, boolean selectable, boolean hidden) {
        this.index = index;
        this.selectable = selectable;
        this.hidden = hidden;
    }
}
