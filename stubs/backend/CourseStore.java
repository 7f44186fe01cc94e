// Stand-in for the app's server-side course data (no such server exists): catalogue and per-user orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The course area's catalogue (goods, schedules, teachers, articles, ...) seeded from courses.json,
 * and what each user does with it (orders, owned courses, addresses, coupons, subscriptions),
 * kept in memory until the server stops. One instance per running {@link Backend}.
 */
final class CourseStore {
    private static CourseStore current;
    private static Store owner;

    final JsonObject seed;
    final long startedAt = System.currentTimeMillis();
    private final Map<String, UserState> users = new HashMap<>();
    /** Comments on articles by all users, oldest first. */
    final List<JsonObject> comments = new ArrayList<>();
    private long nextId = 100001;

    /** What one user has: owned courses by goodsId, orders, addresses, coupons, marks. */
    static final class UserState {
        final Map<Long, JsonObject> courses = new LinkedHashMap<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> renewals = new ArrayList<>();
        final Set<String> marks = new LinkedHashSet<>();
        final Set<String> usedCodes = new LinkedHashSet<>();
    }

    private CourseStore(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : list("schedules")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("startTime", startedAt + s.get("startMin").getAsLong() * 60000L);
            s.addProperty("endTime", startedAt + s.get("endMin").getAsLong() * 60000L);
        }
    }

    /** The store of the running backend; a new one (fresh seed) after each restart. */
    static synchronized CourseStore get() {
        Store s = Backend.store();
        if (current == null || owner != s) {
            try {
                current = new CourseStore(Backend.findDir().resolve("courses.json"));
            } catch (IOException e) {
                throw new IllegalStateException("courses.json not readable", e);
            }
            owner = s;
        }
        return current;
    }

    /** Reads the seed file for route registration (before any server runs); empty when absent. */
    static JsonObject readSeed() {
        try (Reader r = Files.newBufferedReader(Backend.findDir().resolve("courses.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    JsonArray list(String kind) {
        JsonElement e = seed.get(kind);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    synchronized long newId() {
        return nextId++;
    }

    synchronized UserState user(String userId) {
        return users.computeIfAbsent(userId, k -> new UserState());
    }

    /** The first record of kind whose field equals value (compared as text), or null. */
    JsonObject find(String kind, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** The records of kind whose field equals value. */
    List<JsonObject> where(String kind, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value)))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject goods(Object goodsId) {
        return find("goods", "goodId", goodsId);
    }

    JsonObject goodsOfCourse(Object courseId) {
        return find("goods", "courseId", courseId);
    }

    /** Live status of a schedule at now: 0 not started, 1 live, 2 ended. */
    static int liveStatus(JsonObject schedule, long now) {
        long start = schedule.get("startTime").getAsLong();
        long end = schedule.get("endTime").getAsLong();
        return now < start ? 0 : now < end ? 1 : 2;
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text == null || text.isEmpty() ? "0" : text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
