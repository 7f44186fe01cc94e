package params;

import com.google.gson.Gson;

import java.util.Map;

/** Request parameters as a JSON body. */
public final class ParamsUtils {
    private static final Gson GSON = new Gson();

    private ParamsUtils() {
    }

    /** The map as a JSON object ("{}" for null). */
    public static String serialize(Map<?, ?> params) {
        return params == null ? "{}" : GSON.toJson(params);
    }
}
