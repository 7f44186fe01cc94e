package helpers;

import java.util.Map;

/** Puts two request parameters at once. */
public final class MapParams {
    private MapParams() {
    }

    /** key1 = value1 and key2 = value2. */
    public static void putEntries(Map map, String key1, Object value1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
