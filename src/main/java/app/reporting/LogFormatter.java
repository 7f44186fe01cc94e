package app.reporting;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the flat string fields of one uploaded log event. */
public final class LogFormatter {
    private LogFormatter() {
    }

    /** The value without control characters, cut to at most maxLength characters. */
    public static String sanitizeValue(int maxLength, String value) {
        if (value == null) {
            return "";
        }
        String clean = value.replaceAll("\\p{Cntrl}", " ").trim();
        return clean.length() > maxLength ? clean.substring(0, maxLength) : clean;
    }

    /**
     * userid, event, vid and trace_type, then every metadata entry as text (maps and lists as
     * JSON), then the device fields.
     */
    public static LinkedHashMap<String, String> buildLogEvent(String userId, String event, String vid,
                                                              Map metadata, Map deviceInfo, String traceType) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("userid", userId == null ? "" : userId);
        fields.put("event", sanitizeValue(128, event));
        fields.put("vid", sanitizeValue(128, vid));
        fields.put("trace_type", sanitizeValue(128, traceType));
        Gson gson = new Gson();
        if (metadata != null) {
            for (Object o : metadata.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                Object v = e.getValue();
                String text = v == null ? "" : (v instanceof String || v instanceof Number || v instanceof Boolean) ? String.valueOf(v) : gson.toJson(v);
                fields.put(String.valueOf(e.getKey()), text);
            }
        }
        if (deviceInfo != null) {
            for (Object o : deviceInfo.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                fields.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return fields;
    }
}
