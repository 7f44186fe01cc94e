// Stand-in for the server-side data of accounts, messages, customer service and the user centre (no such server exists).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The state of the account area: seed lists from account.json (areas, FAQ, notices, ...) and what
 * the requests create (feedback, reminder settings, agreement signings, uploads, merge tokens,
 * reviews, job sign-ups, lucky draws). One instance per running {@link Store}: a restarted server
 * starts from the seed again.
 */
final class AccountStore {
    private static Store owner;
    private static AccountStore current;

    final JsonObject seed;
    /** Seed lists by name (empty when the file lacks one). */
    final Map<String, JsonArray> lists = new HashMap<>();
    /** Notices: seed ones (userId "" = everybody) and the ones the server adds. */
    final JsonArray messages;
    /** notificationMessageId read by userId. */
    final Map<String, List<Long>> readMessages = new HashMap<>();
    /** userId -> {courseRemindEnabled, imRemindEnabled}. */
    final Map<String, JsonObject> reminders = new HashMap<>();
    /** Feedback records, each with its userId. */
    final JsonArray feedback = new JsonArray();
    /** "userId/courseId" -> signing record. */
    final Map<String, JsonObject> signings = new HashMap<>();
    /** "userId/courseId" -> refund or rebuild requests. */
    final Map<String, String> courseRequests = new HashMap<>();
    /** mergeToken -> {from: userId of the session, to: userId owning the phone}. */
    final Map<String, String[]> mergeTokens = new HashMap<>();
    /** Uploaded pictures: {userId, url, name, size, time}. */
    final JsonArray uploads = new JsonArray();
    final AtomicLong ids = new AtomicLong(100000);

    private AccountStore(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                lists.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
        messages = list("messages");
    }

    /** The store of the running server; null while it is stopped. */
    static synchronized AccountStore get() {
        Store s = Backend.store();
        if (s == null) {
            return null;
        }
        if (s != owner) {
            try {
                current = new AccountStore(Backend.findDir().resolve("account.json"));
            } catch (IOException e) {
                throw new IllegalStateException("account.json cannot be read", e);
            }
            owner = s;
        }
        return current;
    }

    JsonArray list(String name) {
        JsonArray a = lists.get(name);
        if (a == null) {
            a = new JsonArray();
            lists.put(name, a);
        }
        return a;
    }

    JsonObject obj(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    /** The first record of a seed list whose field has the value (compared as text). */
    JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && String.valueOf(value).equals(Store.str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The records of a list (seed or created) whose field has the value. */
    static List<JsonObject> where(JsonArray list, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || String.valueOf(value).equals(Store.str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds a notice for one user (what the server tells the user about an action) and returns it. */
    synchronized JsonObject notify(String userId, String title, String content, int messageType, long now) {
        JsonObject m = new JsonObject();
        m.addProperty("notificationMessageId", nextId());
        m.addProperty("userId", userId);
        m.addProperty("notificationType", 2);
        m.addProperty("messageType", messageType);
        m.addProperty("refId", 0);
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", content);
        m.addProperty("createTime", now);
        messages.add(m);
        return m;
    }
}
