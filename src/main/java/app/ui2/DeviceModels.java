package app.ui2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Device types fixed per model (trimmed, Locale.US lower-cased model name to "pad" or "phone"),
 * for models whose measurements mislead. An entry overrides every measured signal. No model needs
 * an override yet, so the table is empty.
 */
final class DeviceModels {

    static final Map<String, String> MODEL_TYPES = Collections.unmodifiableMap(new HashMap<String, String>());

    private DeviceModels() {
    }
}
