package n7;

import java.util.HashMap;
import java.util.Map;

/**
 * Options of one load, by name.
 */
public final class d_2 {

    private final Map<String, Object> values = new HashMap<>();

    public d_2 set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name, T defaultValue) {
        Object value = values.get(name);
        return value == null ? defaultValue : (T) value;
    }
}
