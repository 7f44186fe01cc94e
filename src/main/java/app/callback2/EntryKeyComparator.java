/*
 * Orders string map entries by key in natural, case-sensitive String order; values are never
 * compared.
 */
package app.callback2;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator<Map.Entry<String, String>> {

    @Override
    public final int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        return o1.getKey().compareTo(o2.getKey());
    }

}
