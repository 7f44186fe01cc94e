/*
 * Turns a raw answer string into a list of trimmed, non-blank answers. It tries a JSON string
 * literal, then a JSON array of strings, then a comma-separated list of letters and digits. If
 * none of these fits, the whole trimmed text becomes a single answer. Blank input, null input and
 * the literal text null each give an empty list.
 */
package practice;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AnswerParser {
    public static final Gson GSON = new Gson();
    /**
     * Captures the generic List<String> type so Gson can build a typed list.
     */
    public static final Type STRING_LIST_TYPE = new TypeToken<List<String>>() {}.getType();

    public static List<String> parseAnswers(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return Collections.emptyList();
        }
        String trimmed = raw.trim();
        if ("null".equals(trimmed)) {
            return Collections.emptyList();
        }
        // For example, "\"A\"" gives [A]; if the parse fails, the next forms are tried.
        if (trimmed.startsWith("\"")) {
            try {
                String value = GSON.fromJson(trimmed, String.class);
                return cleanList(Collections.singletonList(value));
            } catch (RuntimeException ignored) {
            }
        }
        if (trimmed.startsWith("[")) {
            try {
                // For example, ["A", " B", ""] gives [A, B].
                List<String> values = GSON.fromJson(trimmed, STRING_LIST_TYPE);
                return cleanList(values);
            } catch (RuntimeException ignored) {
            }
        }
        // Malformed JSON such as [A,B drops its brackets and quotes here and becomes A,B.
        String fallback = trimmed.replace("[", "")
                .replace("]", "")
                .replace("\"", "");
        // Needs at least two letter-or-digit tokens split by ASCII or full-width commas; a single
        // token like A does not match and falls to the last line.
        if (fallback.matches("\\s*[A-Za-z0-9]+(?:\\s*[,，]\\s*[A-Za-z0-9]+)+\\s*")) {
            return cleanList(Arrays.asList(fallback.split("[,，]")));
        }
        // This returns the trimmed input, not the stripped fallback, so brackets and quotes stay
        // in it.
        return Collections.singletonList(trimmed);
    }

    /**
     * Always returns a new mutable list, and a null input gives an empty one.
     */
    public static ArrayList<String> cleanList(List<String> values) {
        ArrayList<String> result = new ArrayList<>();
        if (values == null) {
            return result;
        }
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                result.add(value.trim());
            }
        }
        return result;
    }
}
