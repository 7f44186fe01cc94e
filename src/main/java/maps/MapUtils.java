/*
 * Builds small string-keyed HashMaps, or puts two entries into an existing raw map.
 */
package maps;

import java.util.HashMap;
import java.util.Map;

/** Map builders. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <V> HashMap<String, V> mapOf(String k1, V v1, String k2, V v2) {
        HashMap<String, V> map = new HashMap<>();
        map.put(k1, v1);
        // If k1 equals k2, the second put overwrites, leaving one entry holding v2.
        map.put(k2, v2);
        return map;
    }

    public static <V> HashMap<String, V> of(String k1, V v1) {
        HashMap<String, V> map = new HashMap<>();
        map.put(k1, v1);
        return map;
    }

    /** key1 = value1 and key2 = value2. */
    public static void putPair(Map map, String key1, Object value1, int value2, String key2) {
        map.put(key1, value1);
        // value2 is stored boxed as an Integer; key2 comes last in the argument list.
        map.put(key2, value2);
    }
}
