// Stand-in for the server-side data of live/downloads, messages and offline courses (no such server exists).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * State of the endpoints of {@link MediaRoutes}, {@link MessageRoutes} and {@link OfflineRoutes}:
 * the seed of parts.json and what requests change (material views). One instance per running
 * {@link Store}: a restarted server starts from the seed again.
 */
final class PartStore {
    private static Store owner;
    private static PartStore current;

    final JsonObject seed;
    /** Material id -> times its detail was opened since the start. */
    final Map<String, Integer> views = new HashMap<>();

    private PartStore(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the three route classes and the file contexts (and the homework report page) of a starting server. */
    static void register(Map<String, Backend.Route> routes, HttpServer server) {
        MessageRoutes.register(routes);
        OfflineRoutes.register(routes, server);
        MediaRoutes.register(routes, server);
        MediaRoutes.raw(server, HomeworkRoutes.REPORT, HomeworkRoutes::report);
    }

    /** The store of the running server; null while it is stopped. */
    static synchronized PartStore get() {
        Store s = Backend.store();
        if (s == null) {
            return null;
        }
        if (s != owner) {
            current = new PartStore(readSeed());
            owner = s;
        }
        return current;
    }

    static JsonObject readSeed() {
        try (Reader r = Files.newBufferedReader(Backend.findDir().resolve("parts.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    JsonArray list(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject obj(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Whether a seed list of plain values holds the text. */
    boolean listed(String name, String value) {
        for (JsonElement e : list(name)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Counts one more view of a material and answers its views since the start. */
    synchronized int view(String id) {
        return views.merge(id, 1, Integer::sum);
    }

    /** A material's views since the start. */
    synchronized int views(String id) {
        return views.getOrDefault(id, 0);
    }
}
