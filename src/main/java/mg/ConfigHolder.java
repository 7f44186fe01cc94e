package mg;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide holder of the download module's settings, created on first class use. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private ConfigHolder() {
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
