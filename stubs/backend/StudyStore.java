// Backend stand-in: question bank, papers and practice sessions (seeded from study.json, kept in memory).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** The question bank's seed data and the users' practice state, for {@link StudyRoutes}. */
final class StudyStore {
    final List<JsonObject> subjects = new ArrayList<>();
    final Map<Long, JsonObject> elements = new LinkedHashMap<>();
    final Map<Long, JsonObject> questions = new LinkedHashMap<>();
    final Map<Long, JsonObject> papers = new LinkedHashMap<>();
    final Map<Long, Session> sessions = new LinkedHashMap<>();
    final Map<String, UserState> users = new HashMap<>();
    final List<JsonObject> hwCourses = new ArrayList<>();
    final Map<Long, JsonObject> hwExercises = new LinkedHashMap<>();
    final Set<String> teachers = new LinkedHashSet<>();
    /** Homework answers: one record per user and question (see HomeworkRoutes). */
    final Map<Long, JsonObject> hwRecords = new LinkedHashMap<>();
    final Map<Long, JsonObject> challenges = new LinkedHashMap<>();
    /** Challenge sign-ups: "userId:challengeId" -> the day (epoch day) the user started. */
    final Map<String, Long> challengeStarts = new LinkedHashMap<>();
    /** Study reminder clocks per user (learningClock/myInfo). */
    final Map<String, JsonObject> clocks = new HashMap<>();
    /** Days before the server's start on which seed users registered (study.json registeredDaysAgo). */
    final Map<String, Long> registeredDaysAgo = new HashMap<>();
    final long loadTime = System.currentTimeMillis();
    long nextId = 90001;

    /** One practice or paper session of a user: the questions drawn and the answers given. */
    static final class Session {
        long id;
        String userId;
        long subjectId;
        String practiceMode;
        String answerMode;
        long refId;
        String refName;
        int requested;
        final List<Long> questionIds = new ArrayList<>();
        final Map<Long, String> answers = new LinkedHashMap<>();
        final Map<Long, Long> durations = new HashMap<>();
        long startTime;
        long submitTime;
        long durationSec;
        int status;
        JsonObject report;
    }

    /** What one user keeps: wrong questions (id -> times wrong), favorites, last results, sign-ups. */
    static final class UserState {
        final Map<Long, Integer> wrong = new LinkedHashMap<>();
        final Set<Long> favorites = new LinkedHashSet<>();
        final Map<Long, Boolean> lastResult = new HashMap<>();
        final Map<Long, JsonObject> signUps = new HashMap<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final Map<Long, String> notes = new HashMap<>();
    }

    StudyStore(Path file) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("subjects")) {
            subjects.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("elements")) {
            elements.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject el = elements.get(q.get("elementId").getAsLong());
            q.addProperty("subjectId", el.get("subjectId").getAsLong());
            questions.put(q.get("id").getAsLong(), q);
        }
        for (JsonElement e : data.getAsJsonArray("papers")) {
            papers.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        if (data.has("registeredDaysAgo")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("registeredDaysAgo").entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                    registeredDaysAgo.put(e.getKey(), e.getValue().getAsLong());
                }
            }
        }
        if (data.has("challenges")) {
            for (JsonElement e : data.getAsJsonArray("challenges")) {
                challenges.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
        }
        JsonObject hw = data.has("homework") ? data.getAsJsonObject("homework") : new JsonObject();
        if (hw.has("teachers")) {
            for (JsonElement e : hw.getAsJsonArray("teachers")) {
                teachers.add(e.getAsString());
            }
        }
        if (hw.has("courses")) {
            for (JsonElement e : hw.getAsJsonArray("courses")) {
                hwCourses.add(e.getAsJsonObject());
            }
        }
        if (hw.has("exercises")) {
            for (JsonElement e : hw.getAsJsonArray("exercises")) {
                JsonObject ex = e.getAsJsonObject();
                ex.addProperty("deadline", loadTime + num(ex, "deadlineDays") * 86_400_000L);
                hwExercises.put(num(ex, "id"), ex);
            }
        }
    }

    synchronized long newId() {
        return nextId++;
    }

    UserState user(String userId) {
        return users.computeIfAbsent(userId, k -> new UserState());
    }

    static long num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    // ---- elements -------------------------------------------------------------------------------

    /** Whether element id lies in the subtree of root (itself included). */
    boolean under(long id, long root) {
        for (long cur = id; cur > 0; cur = num(elements.get(cur), "parentId")) {
            if (cur == root) {
                return true;
            }
            if (!elements.containsKey(cur)) {
                return false;
            }
        }
        return false;
    }

    /** Question ids of a subject (0: all) inside element root (0: all), in seed order. */
    List<Long> questionsOf(long subjectId, long root) {
        List<Long> out = new ArrayList<>();
        for (JsonObject q : questions.values()) {
            if ((subjectId <= 0 || num(q, "subjectId") == subjectId) && (root <= 0 || under(num(q, "elementId"), root))) {
                out.add(num(q, "id"));
            }
        }
        return out;
    }

    /**
     * The element tree of a subject. With only != null, a node counts only those questions and
     * nodes without any are left out (wrong/favorite trees).
     */
    JsonArray tree(long subjectId, long parentId, Collection<Long> only, UserState u) {
        JsonArray out = new JsonArray();
        for (JsonObject el : elements.values()) {
            if (num(el, "subjectId") != subjectId || num(el, "parentId") != parentId) {
                continue;
            }
            long id = num(el, "id");
            List<Long> qs = questionsOf(subjectId, id);
            if (only != null) {
                qs.retainAll(only);
                if (qs.isEmpty()) {
                    continue;
                }
            }
            int answered = 0;
            int correct = 0;
            for (Long q : qs) {
                Boolean r = u == null ? null : u.lastResult.get(q);
                if (r != null) {
                    answered++;
                    correct += r ? 1 : 0;
                }
            }
            JsonArray children = tree(subjectId, id, only, u);
            JsonObject n = new JsonObject();
            n.addProperty("id", id);
            n.addProperty("name", el.get("name").getAsString());
            n.addProperty("parentId", parentId);
            n.addProperty("rootId", root(id));
            n.addProperty("subjectId", subjectId);
            n.addProperty("levelNum", level(id));
            n.addProperty("sortNum", num(el, "sortNum"));
            n.addProperty("isLeaf", children.size() == 0 ? 1 : 0);
            n.addProperty("nodeKind", parentId == 0 ? "chapter" : "point");
            n.addProperty("questionCount", qs.size());
            n.addProperty("answerCount", answered);
            n.addProperty("correctCount", correct);
            n.add("children", children);
            out.add(n);
        }
        return out;
    }

    long root(long id) {
        long cur = id;
        while (num(elements.get(cur), "parentId") > 0) {
            cur = num(elements.get(cur), "parentId");
        }
        return cur;
    }

    int level(long id) {
        int level = 1;
        for (long cur = num(elements.get(id), "parentId"); cur > 0; cur = num(elements.get(cur), "parentId")) {
            level++;
        }
        return level;
    }

    // ---- answers and marking --------------------------------------------------------------------

    /** An answer as a sorted set of upper-case keys ("B,a" -> [A, B]); plain text stays whole. */
    static Set<String> keys(String raw) {
        Set<String> out = new TreeSet<>();
        if (raw == null) {
            return out;
        }
        String s = raw.trim();
        if (s.startsWith("[")) {
            try {
                for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) {
                    out.addAll(keys(e.getAsString()));
                }
                return out;
            } catch (RuntimeException ignored) {
                // not a JSON array: read as text
            }
        }
        s = s.replace("\"", "");
        for (String part : s.split("[,，\\s]+")) {
            if (!part.isEmpty() && !"null".equals(part)) {
                out.add(part.toUpperCase(java.util.Locale.ROOT));
            }
        }
        return out;
    }

    /** Null when the answer is empty, else whether it equals the key of question q. */
    Boolean mark(long q, String answer) {
        Set<String> given = keys(answer);
        if (given.isEmpty()) {
            return null;
        }
        return given.equals(keys(questions.get(q).get("answer").getAsString()));
    }

    /** Answer count and correct rate ("75%") of a question over all submitted sessions. */
    int[] stats(long q) {
        int answered = 0;
        int correct = 0;
        for (Session s : sessions.values()) {
            if (s.status == 1 && s.answers.containsKey(q)) {
                Boolean ok = mark(q, s.answers.get(q));
                if (ok != null) {
                    answered++;
                    correct += ok ? 1 : 0;
                }
            }
        }
        return new int[]{answered, correct};
    }

    static String percent(int part, int whole) {
        if (whole <= 0) {
            return "0%";
        }
        return BigDecimal.valueOf(part * 100.0 / whole).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
    }

    /** Score of one question: the paper's total spread over its questions, else 100 over the session. */
    BigDecimal questionScore(Session s) {
        int n = Math.max(1, s.questionIds.size());
        JsonObject paper = "paper".equals(s.practiceMode) ? papers.get(s.refId) : null;
        double total = paper != null ? paper.get("totalScore").getAsDouble() : 100.0;
        return BigDecimal.valueOf(total / n);
    }

    BigDecimal maxScore(Session s) {
        JsonObject paper = "paper".equals(s.practiceMode) ? papers.get(s.refId) : null;
        return BigDecimal.valueOf(paper != null ? paper.get("totalScore").getAsDouble() : 100.0);
    }

    /** Submitted sessions of a paper, one (the first submitted) per user. */
    List<Session> paperResults(long paperId) {
        Map<String, Session> byUser = new LinkedHashMap<>();
        for (Session s : sessions.values()) {
            if (s.status == 1 && "paper".equals(s.practiceMode) && s.refId == paperId) {
                byUser.putIfAbsent(s.userId, s);
            }
        }
        List<Session> out = new ArrayList<>(byUser.values());
        out.sort((a, b) -> b.report.get("score").getAsBigDecimal().compareTo(a.report.get("score").getAsBigDecimal()));
        return out;
    }

    /** The unfinished or submitted session of a user for a paper, or null. */
    Session paperSession(String userId, long paperId) {
        Session found = null;
        for (Session s : sessions.values()) {
            if (userId.equals(s.userId) && "paper".equals(s.practiceMode) && s.refId == paperId) {
                if (found == null || s.status == 1 && found.status != 1) {
                    found = s;
                }
            }
        }
        return found;
    }

    static BigDecimal round(BigDecimal v) {
        return new BigDecimal(v.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }
}
