/*
 * Raw comparator that orders Map.Entry objects by their keys using String.compareTo. Keys of any
 * other type cause a ClassCastException.
 */
package app.listeners;

import java.util.Comparator;
import java.util.Map;

public final class MapKeyComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry entry1 = (Map.Entry) o1;
        Map.Entry entry2 = (Map.Entry) o2;
        return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
    }
}
