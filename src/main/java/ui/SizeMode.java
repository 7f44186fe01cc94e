/*
 * Ranked size modes, where an expandable mode can fall back to a lower one and two modes can be
 * compared by rank.
 */
package ui;

public final class SizeMode {

    public static final SizeMode DEFAULT = new SizeMode(0, false);

    public static final SizeMode SMALL = new SizeMode(2, false);

    public static final SizeMode MEDIUM = new SizeMode(4, false);

    public static final SizeMode LARGE = new SizeMode(6, false);

    public static final SizeMode FULL = new SizeMode(9, true);

    public static final SizeMode[] VALUES = new SizeMode[]{
            DEFAULT,
            new SizeMode(1, true),
            SMALL,
            new SizeMode(3, true),
            MEDIUM,
            new SizeMode(5, true),
            LARGE,
            new SizeMode(7, true),
            new SizeMode(8, false),
            FULL,
            new SizeMode(10, false),
            new SizeMode(10, true),
    };

    public final int rank;
    public final boolean expandable;

    public SizeMode(int rank, boolean expandable) {
        this.rank = rank;
        this.expandable = expandable;
    }

    /**
     * A non-expandable mode returns itself. An expandable one returns the entry one slot before
     * its rank in VALUES, or DEFAULT if that entry is expandable too. For example, rank 3 resolves
     * to SMALL, FULL to the rank 8 entry, and rank 1 to DEFAULT.
     */
    public final SizeMode resolve() {
        if (!this.expandable) {
            return this;
        }
        SizeMode previous = VALUES[this.rank - 1];
        return previous.expandable ? DEFAULT : previous;
    }

    public final boolean fitsWithin(SizeMode bound) {
        // A lower rank always fits. An equal rank fits only for a non-expandable mode or for FULL
        // itself, so of the two rank 10 entries the non-expandable one fits within rank 10 and the
        // expandable one does not.
        return this.rank < bound.rank
                || ((!this.expandable || FULL == this) && this.rank == bound.rank);
    }
}
