package app.json;

import com.google.gson.Gson;

import java.util.Map;

/** JSON text of a request body map. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Map map) {
        return new Gson().toJson(map);
    }
}
