package app.compare;

import java.util.Comparator;

/**
 * Compares lifecycle events. Kind 1 (the one in use): natural order of Comparable values, so an
 * event at or past the end event compares >= 0.
 */
public final class ValueComparator implements Comparator<Object> {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
