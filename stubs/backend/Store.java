// Stand-in for the app's server-side data (no such server exists): the backend's in-memory store.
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users, sessions, SMS codes and ads of the backend stand-in. Seeded from data.json; everything
 * the requests change stays in memory until the next start.
 */
public final class Store {
    /** How long an SMS code stays valid, in ms. */
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;
    /** Minimum time between two codes for the same phone, in ms. */
    public static final long SMS_RESEND_MS = 60 * 1000L;

    /** One SMS code sent to a phone. */
    public static final class SmsCode {
        public final String phone;
        public final String code;
        public final long sentAt;
        public final int type;

        SmsCode(String phone, String code, long sentAt, int type) {
            this.phone = phone;
            this.code = code;
            this.sentAt = sentAt;
            this.type = type;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** userId -> user record (the data file's fields). */
    final Map<String, JsonObject> usersById = new ConcurrentHashMap<>();
    /** sessionId -> userId. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone -> last code sent. */
    final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    /** Every code sent, in order (the "SMS log"). */
    final List<SmsCode> smsLog = new ArrayList<>();
    /** phone -> times of failed logins. */
    final Map<String, List<Long>> failures = new ConcurrentHashMap<>();
    final JsonArray ads;
    final String passwordKey;
    final String passwordIv;
    final String defaultKey;
    final String defaultIv;
    private long nextUserId = 20001;

    Store(Path dataFile) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            usersById.put(u.get("userId").getAsString(), u);
        }
        if (data.has("sessions")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("sessions").entrySet()) {
                sessions.put(e.getKey(), e.getValue().getAsString());
            }
        }
        ads = data.has("ads") ? data.getAsJsonArray("ads") : new JsonArray();
        JsonObject key = data.has("passwordKey") ? data.getAsJsonObject("passwordKey") : new JsonObject();
        passwordKey = System.getProperty("backend.passwordKey", str(key, "key"));
        passwordIv = System.getProperty("backend.passwordIv", str(key, "iv"));
        JsonObject dkey = data.has("defaultKey") ? data.getAsJsonObject("defaultKey") : new JsonObject();
        defaultKey = System.getProperty("backend.defaultKey", str(dkey, "key"));
        defaultIv = System.getProperty("backend.defaultIv", str(dkey, "iv"));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : usersById.values()) {
            if (phone.equals(str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    /** Registers a phone that logs in for the first time; it has no password yet. */
    public synchronized JsonObject createUser(String phone) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextUserId++);
        u.addProperty("userId", id);
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("nickname", "学员" + phone.substring(phone.length() - 4));
        u.addProperty("avatar", "");
        u.addProperty("uid", "u" + id);
        u.addProperty("userStatus", 1);
        u.addProperty("isNew", true);
        usersById.put(id, u);
        return u;
    }

    /** A new 6-digit code for phone; null while the last one is younger than SMS_RESEND_MS. */
    public synchronized SmsCode sendSmsCode(String phone, int type, long now) {
        SmsCode last = smsCodes.get(phone);
        if (last != null && now - last.sentAt < SMS_RESEND_MS) {
            return null;
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        SmsCode sms = new SmsCode(phone, code, now, type);
        smsCodes.put(phone, sms);
        smsLog.add(sms);
        return sms;
    }

    /** "ok", "missing", "expired" or "wrong"; a matching code is used up. */
    public synchronized String checkSmsCode(String phone, String code, long now) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null) {
            return "missing";
        }
        if (now - sms.sentAt > SMS_CODE_TTL_MS) {
            smsCodes.remove(phone);
            return "expired";
        }
        if (!sms.code.equals(code)) {
            return "wrong";
        }
        smsCodes.remove(phone);
        return "ok";
    }

    /** Codes sent to phone within the last hour. */
    public synchronized int codesLastHour(String phone, long now) {
        int n = 0;
        for (SmsCode sms : smsLog) {
            if (sms.phone.equals(phone) && now - sms.sentAt < 60 * 60 * 1000L) {
                n++;
            }
        }
        return n;
    }

    public synchronized void recordFailure(String phone, long now) {
        failures.computeIfAbsent(phone, k -> new ArrayList<>()).add(now);
    }

    public synchronized void clearFailures(String phone) {
        failures.remove(phone);
    }

    /**
     * Whether this phone must pass the captcha first: after 3 failed logins within 10 minutes or
     * 5 codes within an hour.
     */
    public synchronized boolean needsCaptcha(String phone, long now) {
        int recentFailures = 0;
        for (long t : failures.getOrDefault(phone, new ArrayList<>())) {
            if (now - t < 10 * 60 * 1000L) {
                recentFailures++;
            }
        }
        return recentFailures >= 3 || codesLastHour(phone, now) >= 5;
    }

    public String newSession(String userId) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, userId);
        return sessionId;
    }

    /** The user of a session whose userId header matches; null otherwise. */
    public JsonObject userOfSession(String sessionId, String userId) {
        if (sessionId == null || sessionId.isEmpty()) {
            return null;
        }
        String owner = sessions.get(sessionId);
        if (owner == null || (userId != null && !userId.isEmpty() && !owner.equals(userId))) {
            return null;
        }
        return usersById.get(owner);
    }

    public String randomToken() {
        return Long.toHexString(random.nextLong());
    }
}
