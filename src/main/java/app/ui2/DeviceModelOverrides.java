/*
 * Builds a fixed, read-only table from device model to form factor, keyed by the trimmed lowercase
 * model, so lookups must normalize keys the same way.
 */
package app.ui2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceModelOverrides {

    public static final Map<String, String> MODEL_TYPES;

    static {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        addOverride("iPA2673", "pad", data);
        addOverride("PA2671", "pad", data);
        addOverride("V2454DA", "phone", data);
        MODEL_TYPES = Collections.unmodifiableMap(data);
    }

    public static void addOverride(String model, String type,
                                   LinkedHashMap<String, String> data) {
        String key = model.trim().toLowerCase(Locale.US);
        // Only the types "pad" and "phone" are kept; a blank model or any other type is logged to
        // stderr and skipped. A null model throws at trim.
        if (key.isEmpty() || (!"pad".equals(type) && !"phone".equals(type))) {
            System.err.println("DeviceModelOverrides: ignored invalid entry, model=" + model + ", type=" + type);
            return;
        }
        // The first entry for a key wins; later duplicates are logged and dropped, even when their
        // type differs.
        if (data.containsKey(key)) {
            System.err.println("DeviceModelOverrides: ignored duplicate model=" + model + ", keeping type=" + data.get(key));
            return;
        }
        data.put(key, type);
    }

}
