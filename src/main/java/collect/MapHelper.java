/*
 * Builds a new mutable HashMap holding a single key-value pair.
 */
package collect;

import java.util.HashMap;

/** Map builder. */
public final class MapHelper {
    private MapHelper() {
    }

    public static <V> HashMap<String, V> mapOf(String key, V value) {
        HashMap<String, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
