package store;

import java.util.HashMap;

/** A snapshot of stored values, each under a named key. */
public final class StoreData {
    public final HashMap<String, Object> values = new HashMap<>();

    /** Name of one stored value. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
