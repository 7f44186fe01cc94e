// Backend stand-in: the endpoints of question bank, exams and homework.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Question bank endpoints (seed stubs/backend/study.json, state in {@link StudyStore}):
 * <ul>
 * <li>GET  /api/tea/sac/subject/list: subjects</li>
 * <li>GET  /api/tea/sac/element/tree, /api/tea/element/tree ?subjectId=: chapter tree with the user's answered/correct counts</li>
 * <li>GET  /api/tea/wrong/tree, /api/tea/favorite/tree ?subjectId=: the tree of the user's wrong / favorite questions</li>
 * <li>POST /api/tea/sac/practice/start {subjectId, practiceMode, answerMode, refId, questionCount, resume}: draws a session</li>
 * <li>POST /api/tea/sac/practice/saveProgress {sessionId, durationSec, answers}: keeps answers</li>
 * <li>POST /api/tea/sac/practice/submit, /api/tea/practice/submit {sessionId, durationSec, answers}: marks, report</li>
 * <li>GET  /api/tea/sac/practice/report/{sessionId}: the report of a submitted session (40112 before)</li>
 * <li>GET  /api/tea/sac/practice/records?subjectId&amp;pageNum&amp;pageSize: the user's sessions</li>
 * <li>POST /api/tea/sac/favorite {questionId, favorited}; POST /api/tea/sac/wrong/remove {questionId}</li>
 * <li>GET  /api/tea/sac/category/list, /api/tea/sac/wrong/list, /api/tea/sac/wrong/search, /api/tea/examQuestion/{id}</li>
 * <li>GET  /api/tea/sac/paper/list|myList|detail|rank, POST /api/tea/sac/paper/signUp</li>
 * <li>POST /api/tea/questionFeedBack/add, /api/tea/feedback/listByIds, /api/tea/questionnotes/commit|listByIds</li>
 * <li>GET  /api/graft/learningCenter/info ?period: the learning centre's figures of the user</li>
 * </ul>
 * Per-user endpoints answer code 401 without a valid session (headers sessionId, userId).
 */
final class StudyRoutes {
    private static Map<String, Backend.Route> routes;
    private static Store loadedFor;
    private static StudyStore study;

    private StudyRoutes() {
    }

    /** A route that needs the signed-in user's id. */
    interface UserRoute {
        Object handle(Backend.Req req, StudyStore s, String userId) throws Exception;
    }

    static void register(Map<String, Backend.Route> r) {
        routes = r;
        user("/api/tea/sac/subject/list", StudyRoutes::subjects);
        user("/api/tea/sac/element/tree", (req, s, u) -> tree(req, s, u, null));
        user("/api/tea/element/tree", (req, s, u) -> tree(req, s, u, null));
        // the question bank tab's subject page asks for the same tree here
        user("/api/sac/question/elementTree", (req, s, u) -> tree(req, s, u, null));
        // the tree rows that show "continue": elements with an answered, unfinished practice
        user("/api/sac/question/referenceList", StudyRoutes::references);
        user("/api/tea/wrong/tree", (req, s, u) -> tree(req, s, u, "wrong"));
        user("/api/tea/favorite/tree", (req, s, u) -> tree(req, s, u, "favorite"));
        user("/api/tea/sac/practice/start", StudyRoutes::start);
        user("/api/tea/sac/practice/saveProgress", (req, s, u) -> saveOrSubmit(req, s, u, false));
        user("/api/tea/sac/practice/submit", (req, s, u) -> saveOrSubmit(req, s, u, true));
        user("/api/tea/practice/submit", (req, s, u) -> saveOrSubmit(req, s, u, true));
        user("/api/tea/sac/practice/records", StudyRoutes::records);
        user("/api/tea/sac/favorite", StudyRoutes::favorite);
        user("/api/tea/sac/wrong/remove", StudyRoutes::removeWrong);
        user("/api/tea/sac/category/list", StudyRoutes::categories);
        user("/api/tea/sac/wrong/list", StudyRoutes::wrongList);
        user("/api/tea/sac/wrong/search", StudyRoutes::search);
        user("/api/tea/sac/paper/list", (req, s, u) -> paperList(req, s, u, false));
        user("/api/tea/sac/paper/myList", (req, s, u) -> paperList(req, s, u, true));
        user("/api/tea/sac/paper/detail", StudyRoutes::paperDetail);
        user("/api/tea/sac/paper/rank", StudyRoutes::paperRank);
        user("/api/tea/sac/paper/signUp", StudyRoutes::signUp);
        user("/api/tea/questionFeedBack/add", StudyRoutes::feedbackAdd);
        user("/api/tea/feedback/listByIds", StudyRoutes::feedbackList);
        user("/api/tea/questionnotes/commit", StudyRoutes::noteCommit);
        user("/api/tea/questionnotes/listByIds", StudyRoutes::noteList);
        user("/api/graft/learningCenter/info", StudyRoutes::learningCenter);
        user("/api/tea/buriedData/buriedDataPoints", (req, s, u) -> Backend.ok(null, "success"));
        HomeworkRoutes.register();
        ChallengeRoutes.register();
        // the options of the paper registration form, a static file of the app's file host
        routes.put("/App/json/gonganerea.json", req -> {
            JsonObject seed = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    Backend.findDir().resolve("study.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            return ok(seed.get("registrationOptions"));
        });
        try {
            registerIds(new StudyStore(Backend.findDir().resolve("study.json")));
        } catch (java.io.IOException | RuntimeException e) {
            // no seed found yet: the routes with ids are added when the store loads
        }
    }

    /** Registers path; the handler gets the current store and the session's user (401 without). */
    static void user(String path, UserRoute route) {
        synchronized (StudyRoutes.class) {
            routes.put(path, req -> {
                StudyStore s = store();
                JsonObject user = Backend.store().userOfSession(req.header("sessionId"), req.header("userId"));
                if (user == null) {
                    return Backend.fail(401, "登录已过期，请重新登录");
                }
                synchronized (s) {
                    return route.handle(req, s, Store.str(user, "userId"));
                }
            });
        }
    }

    /** The store of the running server: reloaded from study.json whenever the server restarted. */
    static synchronized StudyStore store() throws java.io.IOException {
        Store current = Backend.store();
        if (study == null || current != loadedFor) {
            study = new StudyStore(Backend.findDir().resolve("study.json"));
            loadedFor = current;
            registerIds(study);
        }
        return study;
    }

    /** The routes whose path ends in a seeded id (questions, challenges). */
    static void registerIds(StudyStore seed) {
        for (Long id : seed.questions.keySet()) {
            final long qid = id;
            user("/api/tea/examQuestion/" + qid, (req, s, u) -> examQuestion(s, u, qid));
        }
        for (JsonObject ex : seed.hwExercises.values()) {
            for (JsonObject q : HomeworkRoutes.questionsOf(ex)) {
                final long qid = StudyStore.num(q, "questionId");
                user("/api/tea/examQuestion/" + qid, (req, s, u) -> HomeworkRoutes.examQuestion(s, qid));
            }
        }
        ChallengeRoutes.registerIds(seed.challenges.keySet());
    }

    static JsonObject ok(JsonElement data) {
        return Backend.ok(data, "success");
    }

    static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int pageNo = Math.max(1, pageNum);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i < all.size() && i < pageNo * size; i++) {
            list.add(all.get(i));
        }
        int totalPage = (all.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("currPage", pageNo);
        p.addProperty("pageNo", pageNo);
        p.addProperty("pageSize", size);
        p.addProperty("totalCount", all.size());
        p.addProperty("total", all.size());
        p.addProperty("totalPage", totalPage);
        p.addProperty("firstPage", pageNo == 1);
        p.addProperty("lastPage", pageNo >= totalPage);
        p.addProperty("hasMore", pageNo < totalPage);
        p.add("list", list);
        return p;
    }

    static long longParam(Backend.Req req, String name) {
        try {
            return (long) Double.parseDouble(req.param(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- subjects and trees ---------------------------------------------------------------------

    static Object subjects(Backend.Req req, StudyStore s, String u) {
        JsonArray out = new JsonArray();
        for (JsonObject subject : s.subjects) {
            out.add(subject.deepCopy());
        }
        return ok(out);
    }

    static Object tree(Backend.Req req, StudyStore s, String u, String kind) {
        long subjectId = longParam(req, "subjectId");
        StudyStore.UserState state = s.user(u);
        List<Long> only = null;
        if ("wrong".equals(kind)) {
            only = new ArrayList<>(state.wrong.keySet());
        } else if ("favorite".equals(kind)) {
            only = new ArrayList<>(state.favorites);
        }
        return ok(s.tree(subjectId, 0, only, state));
    }

    // ---- questions ------------------------------------------------------------------------------

    /** A question in the field names the app's question beans read, with the user's note. */
    static JsonObject question(StudyStore s, String u, long id) {
        JsonObject q = s.questions.get(id);
        StudyStore.UserState state = s.user(u);
        JsonObject el = s.elements.get(StudyStore.num(q, "elementId"));
        JsonObject v = new JsonObject();
        v.addProperty("questionId", id);
        v.addProperty("id", id);
        v.addProperty("elementId", StudyStore.num(q, "elementId"));
        v.addProperty("subjectElementId", StudyStore.num(q, "elementId"));
        v.addProperty("elementName", el.get("name").getAsString());
        v.addProperty("subjectId", StudyStore.num(q, "subjectId"));
        v.addProperty("subject", q.get("subject").getAsString());
        v.addProperty("questionType", q.get("questionType").getAsInt());
        JsonArray optionList = new JsonArray();
        JsonObject options = q.getAsJsonObject("options");
        for (Map.Entry<String, JsonElement> o : options.entrySet()) {
            JsonObject opt = new JsonObject();
            opt.addProperty("optionKey", o.getKey());
            opt.addProperty("title", o.getValue().getAsString());
            optionList.add(opt);
        }
        v.add("optionList", optionList);
        v.add("option", options.deepCopy());
        v.addProperty("options", options.toString());
        v.addProperty("answer", q.get("answer").getAsString());
        v.addProperty("correctAnswer", q.get("answer").getAsString());
        v.addProperty("analyse", q.get("analyse").getAsString());
        v.addProperty("videoAnalysis", "");
        v.addProperty("sourceName", q.get("source").getAsString());
        boolean fav = state.favorites.contains(id);
        v.addProperty("favorited", fav);
        v.addProperty("fav", fav);
        v.addProperty("isFav", fav);
        int[] st = s.stats(id);
        v.addProperty("answerNum", st[0]);
        v.addProperty("correctNum", st[1]);
        v.addProperty("rightRate", StudyStore.percent(st[1], st[0]));
        v.addProperty("wrongQuestion", state.wrong.containsKey(id));
        if (state.notes.containsKey(id)) {
            v.addProperty("note", state.notes.get(id));
        }
        return v;
    }

    /** GET /api/tea/examQuestion/{id}: one question with its answer as a list (a homework question's: HomeworkRoutes). */
    static Object examQuestion(StudyStore s, String u, long id) {
        JsonObject v = question(s, u, id);
        JsonArray result = new JsonArray();
        for (String k : StudyStore.keys(v.get("answer").getAsString())) {
            result.add(k);
        }
        v.add("result", result);
        return ok(v);
    }

    // ---- practice -------------------------------------------------------------------------------

    static Object start(Backend.Req req, StudyStore s, String u) {
        long subjectId = longParam(req, "subjectId");
        String mode = req.param("practiceMode") == null ? "chapter" : req.param("practiceMode").trim().toLowerCase(java.util.Locale.ROOT);
        String answerMode = req.param("answerMode") == null ? "practice" : req.param("answerMode");
        long refId = longParam(req, "refId");
        int count = req.intParam("questionCount", 20);
        count = count <= 0 ? 20 : Math.min(count, 100);
        boolean resume = !"false".equals(req.param("resume"));
        StudyStore.UserState state = s.user(u);
        JsonObject paper = null;
        if ("paper".equals(mode)) {
            paper = s.papers.get(refId);
            if (paper == null) {
                return Backend.fail(404, "试卷不存在");
            }
            StudyStore.Session existing = s.paperSession(u, refId);
            if (existing != null) {
                if (existing.status == 1) {
                    return Backend.fail(500, "该试卷已交卷，请查看报告");
                }
                return ok(startData(s, u, existing));
            }
            long now = System.currentTimeMillis();
            if (now < startTime(s, paper)) {
                return Backend.fail(500, "考试尚未开始");
            }
            subjectId = StudyStore.num(paper, "subjectId");
        } else if (resume) {
            for (StudyStore.Session old : s.sessions.values()) {
                if (resumable(old, u, subjectId) && old.practiceMode.equals(mode) && old.refId == refId) {
                    return ok(startData(s, u, old));
                }
            }
        }
        List<Long> ids;
        switch (mode) {
            case "paper":
                ids = new ArrayList<>();
                for (JsonElement e : paper.getAsJsonArray("questionIds")) {
                    ids.add(e.getAsLong());
                }
                break;
            case "wrong":
                ids = s.questionsOf(subjectId, refId);
                ids.retainAll(state.wrong.keySet());
                break;
            case "favorite":
                ids = s.questionsOf(subjectId, refId);
                ids.retainAll(state.favorites);
                break;
            case "smart":
                // questions not yet answered first, then the ones answered wrong, then the rest
                ids = s.questionsOf(subjectId, 0);
                ids.sort((a, b) -> rankForSmart(state, a) - rankForSmart(state, b));
                break;
            default:
                ids = s.questionsOf(subjectId, refId);
        }
        if (!"paper".equals(mode) && ids.size() > count) {
            ids = new ArrayList<>(ids.subList(0, count));
        }
        StudyStore.Session ses = new StudyStore.Session();
        ses.id = s.newId();
        ses.userId = u;
        ses.subjectId = subjectId;
        ses.practiceMode = mode;
        ses.answerMode = "paper".equals(mode) ? "practice" : answerMode;
        ses.refId = refId;
        ses.requested = "paper".equals(mode) ? ids.size() : count;
        ses.refName = paper != null ? paper.get("paperName").getAsString()
                : s.elements.containsKey(refId) ? s.elements.get(refId).get("name").getAsString()
                : "smart".equals(mode) ? "智能组卷" : "wrong".equals(mode) ? "错题练习" : "favorite".equals(mode) ? "收藏练习" : "章节练习";
        ses.questionIds.addAll(ids);
        ses.startTime = System.currentTimeMillis();
        s.sessions.put(ses.id, ses);
        final long sid = ses.id;
        user("/api/tea/sac/practice/report/" + sid, (rq, st, uid) -> report(st, uid, sid));
        return ok(startData(s, u, ses));
    }

    static int rankForSmart(StudyStore.UserState state, long q) {
        Boolean r = state.lastResult.get(q);
        return r == null ? 0 : r ? 2 : 1;
    }

    static long startTime(StudyStore s, JsonObject paper) {
        return s.loadTime + StudyStore.num(paper, "startOffsetHours") * 3600_000L;
    }

    static long endTime(StudyStore s, JsonObject paper) {
        return startTime(s, paper) + StudyStore.num(paper, "durationHours") * 3600_000L;
    }

    static JsonObject startData(StudyStore s, String u, StudyStore.Session ses) {
        JsonObject d = new JsonObject();
        d.addProperty("sessionId", ses.id);
        d.addProperty("practiceMode", ses.practiceMode);
        d.addProperty("drawMode", "smart".equals(ses.practiceMode) ? "smart" : "sequence");
        d.addProperty("answerMode", ses.answerMode);
        d.addProperty("requestedQuestionCount", ses.requested);
        d.addProperty("questionCount", ses.questionIds.size());
        d.addProperty("durationSec", ses.durationSec);
        JsonObject paper = "paper".equals(ses.practiceMode) ? s.papers.get(ses.refId) : null;
        if (paper != null) {
            d.addProperty("durationSecLimit", Math.max(0, (endTime(s, paper) - ses.startTime) / 1000));
        }
        d.addProperty("status", ses.status);
        d.addProperty("subjectId", ses.subjectId);
        d.addProperty("refType", paper != null ? "paper" : "element");
        d.addProperty("refId", ses.refId);
        JsonArray qs = new JsonArray();
        int sort = 1;
        for (Long id : ses.questionIds) {
            JsonObject v = question(s, u, id);
            v.addProperty("answerId", ses.id * 1000 + sort);
            v.addProperty("sortNum", sort++);
            String given = ses.answers.get(id);
            v.addProperty("isAnswered", given == null ? 0 : 1);
            v.addProperty("answerStatus", given == null ? 0 : 1);
            if (given != null) {
                v.addProperty("userAnswer", given);
            }
            v.addProperty("durationSec", ses.durations.getOrDefault(id, 0L));
            v.addProperty("materialId", 0);
            qs.add(v);
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", "question");
        group.add("questions", qs);
        JsonArray groups = new JsonArray();
        groups.add(group);
        d.add("groups", groups);
        return d;
    }

    /** The answers array of a save/submit body: [{questionId, answerId, userAnswer, durationSec}]. */
    static JsonArray answersOf(Backend.Req req) {
        for (String name : new String[]{"answers", "answerList", "list", "questions"}) {
            String raw = req.param(name);
            if (raw != null && raw.trim().startsWith("[")) {
                return JsonParser.parseString(raw).getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    static Object saveOrSubmit(Backend.Req req, StudyStore s, String u, boolean submit) {
        StudyStore.Session ses = s.sessions.get(longParam(req, "sessionId"));
        if (ses == null || !u.equals(ses.userId)) {
            return Backend.fail(404, "练习场次不存在");
        }
        if (ses.status == 1) {
            return Backend.fail(500, "该练习已交卷");
        }
        for (JsonElement e : answersOf(req)) {
            JsonObject a = e.getAsJsonObject();
            long qid = StudyStore.num(a, "questionId");
            long answerId = StudyStore.num(a, "answerId");
            if (qid <= 0 && answerId > ses.id * 1000) {
                int index = (int) (answerId - ses.id * 1000) - 1;
                qid = index < ses.questionIds.size() ? ses.questionIds.get(index) : 0;
            }
            if (!ses.questionIds.contains(qid)) {
                continue;
            }
            JsonElement ans = a.has("userAnswer") ? a.get("userAnswer") : a.has("answer") ? a.get("answer") : a.get("answerOption");
            if (ans != null && !ans.isJsonNull()) {
                ses.answers.put(qid, ans.isJsonPrimitive() ? ans.getAsString() : ans.toString());
            }
            ses.durations.put(qid, StudyStore.num(a, "durationSec"));
        }
        long duration = longParam(req, "durationSec");
        ses.durationSec = Math.max(ses.durationSec, duration);
        if (!submit) {
            return ok(new JsonPrimitive(true));
        }
        ses.status = 1;
        ses.submitTime = System.currentTimeMillis();
        StudyStore.UserState state = s.user(u);
        for (Long q : ses.questionIds) {
            Boolean right = s.mark(q, ses.answers.get(q));
            if (right != null) {
                state.lastResult.put(q, right);
                if (!right) {
                    state.wrong.merge(q, 1, Integer::sum);
                }
            }
        }
        ses.report = buildReport(s, u, ses);
        return ok(reportView(s, u, ses));
    }

    /** Marks the session: counts, score, per-element stats and the questions with the user's answers. */
    static JsonObject buildReport(StudyStore s, String u, StudyStore.Session ses) {
        BigDecimal per = s.questionScore(ses);
        BigDecimal score = BigDecimal.ZERO;
        int correct = 0;
        int answered = 0;
        Map<Long, int[]> byElement = new java.util.LinkedHashMap<>();
        for (Long q : ses.questionIds) {
            Boolean right = s.mark(q, ses.answers.get(q));
            long el = StudyStore.num(s.questions.get(q), "elementId");
            int[] c = byElement.computeIfAbsent(el, k -> new int[4]);
            c[0]++;
            c[3] += ses.durations.getOrDefault(q, 0L).intValue();
            if (right != null) {
                answered++;
                c[1]++;
                if (right) {
                    correct++;
                    c[2]++;
                    score = score.add(per);
                }
            }
        }
        JsonObject r = new JsonObject();
        int n = ses.questionIds.size();
        r.addProperty("questionCount", n);
        r.addProperty("answerCount", answered);
        r.addProperty("correctCount", correct);
        r.addProperty("wrongCount", answered - correct);
        r.addProperty("unansweredCount", n - answered);
        r.addProperty("correctRate", StudyStore.percent(correct, n));
        r.add("score", new JsonPrimitive(StudyStore.round(score)));
        JsonArray modules = new JsonArray();
        for (Map.Entry<Long, int[]> e : byElement.entrySet()) {
            int[] c = e.getValue();
            JsonObject m = new JsonObject();
            m.addProperty("elementId", e.getKey());
            m.addProperty("name", s.elements.get(e.getKey()).get("name").getAsString());
            m.addProperty("nodeKind", "point");
            m.addProperty("questionCount", c[0]);
            m.addProperty("answeredCount", c[1]);
            m.addProperty("correctCount", c[2]);
            m.addProperty("wrongCount", c[1] - c[2]);
            m.addProperty("unansweredCount", c[0] - c[1]);
            m.addProperty("durationSec", c[3]);
            m.addProperty("avgDurationSec", c[0] == 0 ? 0 : c[3] / c[0]);
            m.addProperty("correctRate", StudyStore.percent(c[2], c[0]));
            m.add("accuracyRate", new JsonPrimitive(StudyStore.round(BigDecimal.valueOf(c[0] == 0 ? 0 : c[2] * 100.0 / c[0]))));
            m.add("score", new JsonPrimitive(StudyStore.round(per.multiply(BigDecimal.valueOf(c[2])))));
            m.add("maxScore", new JsonPrimitive(StudyStore.round(per.multiply(BigDecimal.valueOf(c[0])))));
            modules.add(m);
        }
        r.add("moduleStats", modules);
        return r;
    }

    /** The stored report plus what changes with other users' results (average, beat rate). */
    static JsonObject reportView(StudyStore s, String u, StudyStore.Session ses) {
        JsonObject r = ses.report.deepCopy();
        r.addProperty("sessionId", ses.id);
        r.addProperty("subjectId", ses.subjectId);
        r.addProperty("practiceMode", ses.practiceMode);
        r.addProperty("answerMode", ses.answerMode);
        r.addProperty("refType", "paper".equals(ses.practiceMode) ? "paper" : "element");
        r.addProperty("refId", ses.refId);
        r.addProperty("refName", ses.refName);
        r.addProperty("practiceTitle", ses.refName);
        r.addProperty("status", ses.status);
        r.addProperty("startTime", ses.startTime);
        r.addProperty("submitTime", ses.submitTime);
        r.addProperty("durationSec", ses.durationSec);
        r.add("maxScore", new JsonPrimitive(StudyStore.round(s.maxScore(ses))));
        JsonObject paper = "paper".equals(ses.practiceMode) ? s.papers.get(ses.refId) : null;
        r.addProperty("showType", paper == null ? 2 : paper.get("showType").getAsInt());
        BigDecimal mine = r.get("score").getAsBigDecimal();
        int total = 0;
        int lower = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (StudyStore.Session o : s.sessions.values()) {
            if (o.status == 1 && o.practiceMode.equals(ses.practiceMode) && o.refId == ses.refId && o.subjectId == ses.subjectId) {
                BigDecimal sc = o.report.get("score").getAsBigDecimal();
                sum = sum.add(sc);
                total++;
                lower += sc.compareTo(mine) < 0 ? 1 : 0;
            }
        }
        r.add("avgScore", new JsonPrimitive(StudyStore.round(total == 0 ? BigDecimal.ZERO : sum.divide(BigDecimal.valueOf(total), 2, java.math.RoundingMode.HALF_UP))));
        r.addProperty("beatRate", StudyStore.percent(lower, Math.max(1, total - 1)));
        r.add("materials", new JsonObject());
        JsonArray qs = new JsonArray();
        int sort = 1;
        for (Long id : ses.questionIds) {
            JsonObject v = question(s, u, id);
            v.addProperty("answerId", ses.id * 1000 + sort);
            v.addProperty("sortNum", sort++);
            String given = ses.answers.get(id);
            Boolean right = s.mark(id, given);
            v.addProperty("userAnswer", given == null ? "" : given);
            v.addProperty("isAnswered", right == null ? 0 : 1);
            if (right != null) {
                v.addProperty("isCorrect", right ? 1 : 0);
            }
            v.addProperty("durationSec", ses.durations.getOrDefault(id, 0L));
            v.addProperty("materialId", 0);
            v.remove("option");
            v.remove("options");
            qs.add(v);
        }
        r.add("questions", qs);
        return r;
    }

    static Object report(StudyStore s, String u, long sessionId) {
        StudyStore.Session ses = s.sessions.get(sessionId);
        if (ses == null || !u.equals(ses.userId)) {
            return Backend.fail(404, "练习场次不存在");
        }
        if (ses.status != 1) {
            return Backend.fail(40112, "该场次尚未交卷");
        }
        return ok(reportView(s, u, ses));
    }

    /** A practice of the user in the subject that a start resumes: unfinished, with answers. */
    static boolean resumable(StudyStore.Session ses, String u, long subjectId) {
        return u.equals(ses.userId) && ses.status == 0 && ses.subjectId == subjectId && !ses.answers.isEmpty();
    }

    static Object references(Backend.Req req, StudyStore s, String u) {
        long subjectId = longParam(req, "subjectId");
        JsonArray refs = new JsonArray();
        for (StudyStore.Session ses : s.sessions.values()) {
            if (resumable(ses, u, subjectId) && !"paper".equals(ses.practiceMode)) {
                JsonObject r = new JsonObject();
                r.addProperty("refId", ses.refId);
                refs.add(r);
            }
        }
        return ok(refs);
    }

    static Object records(Backend.Req req, StudyStore s, String u) {
        long subjectId = longParam(req, "subjectId");
        List<StudyStore.Session> mine = new ArrayList<>();
        for (StudyStore.Session ses : s.sessions.values()) {
            if (u.equals(ses.userId) && (subjectId <= 0 || ses.subjectId == subjectId)) {
                mine.add(ses);
            }
        }
        Collections.reverse(mine);
        JsonArray all = new JsonArray();
        for (StudyStore.Session ses : mine) {
            JsonObject r = new JsonObject();
            r.addProperty("sessionId", ses.id);
            r.addProperty("subjectId", ses.subjectId);
            r.addProperty("practiceMode", ses.practiceMode);
            r.addProperty("answerMode", ses.answerMode);
            r.addProperty("practiceTime", ses.status == 1 ? ses.submitTime : ses.startTime);
            r.addProperty("practiceTitle", ses.refName);
            r.addProperty("refName", ses.refName);
            r.addProperty("refId", ses.refId);
            r.addProperty("refType", "paper".equals(ses.practiceMode) ? "paper" : "element");
            r.addProperty("questionCount", ses.questionIds.size());
            r.addProperty("requestedQuestionCount", ses.requested);
            r.addProperty("correctCount", ses.report == null ? 0 : ses.report.get("correctCount").getAsInt());
            r.addProperty("unfinished", ses.status != 1);
            all.add(r);
        }
        return ok(page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    // ---- favorites and wrong questions -----------------------------------------------------------

    static Object favorite(Backend.Req req, StudyStore s, String u) {
        long q = longParam(req, "questionId");
        if (!s.questions.containsKey(q)) {
            return Backend.fail(404, "题目不存在");
        }
        boolean fav = Boolean.parseBoolean(req.param("favorited")) || "1".equals(req.param("favorited"));
        if (fav) {
            s.user(u).favorites.add(q);
        } else {
            s.user(u).favorites.remove(q);
        }
        JsonObject d = new JsonObject();
        d.addProperty("questionId", q);
        d.addProperty("favorited", fav);
        return ok(d);
    }

    static Object removeWrong(Backend.Req req, StudyStore s, String u) {
        long q = longParam(req, "questionId");
        if (s.user(u).wrong.remove(q) == null) {
            return Backend.fail(404, "该题不在错题本中");
        }
        JsonObject d = new JsonObject();
        d.addProperty("questionId", q);
        d.addProperty("removed", true);
        return ok(d);
    }

    /** Wrong-book categories: the subjects, with the user's wrong-question count in each. */
    static Object categories(Backend.Req req, StudyStore s, String u) {
        JsonArray out = new JsonArray();
        for (JsonObject subject : s.subjects) {
            long id = StudyStore.num(subject, "id");
            List<Long> qs = wrongOf(s, u, id);
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("name", subject.get("subjectName").getAsString());
            c.addProperty("questionCount", qs.size());
            c.addProperty("sort", StudyStore.num(subject, "sortNum"));
            out.add(c);
        }
        return ok(out);
    }

    /** The wrong-question book of the category (subject; 0 all): the user's wrong questions in it. */
    static List<Long> wrongOf(StudyStore s, String u, long categoryId) {
        List<Long> qs = s.questionsOf(categoryId, 0);
        qs.retainAll(s.user(u).wrong.keySet());
        return qs;
    }

    static Object wrongList(Backend.Req req, StudyStore s, String u) {
        List<Long> qs = wrongOf(s, u, longParam(req, "categoryId"));
        JsonArray all = new JsonArray();
        for (Long q : qs) {
            JsonObject v = question(s, u, q);
            v.addProperty("highlight", v.get("subject").getAsString());
            v.addProperty("wrongCount", s.user(u).wrong.get(q));
            all.add(v);
        }
        return ok(page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** The user's wrong questions of the category (subject; 0 all) whose stem or options contain the keyword. */
    static Object search(Backend.Req req, StudyStore s, String u) {
        String asked = req.param("keyword");
        if (asked == null || asked.trim().isEmpty()) {
            return Backend.fail(400, "请输入搜索关键词");
        }
        String keyword = asked.trim();
        JsonArray all = new JsonArray();
        for (Long q : wrongOf(s, u, longParam(req, "categoryId"))) {
            JsonObject raw = s.questions.get(q);
            String stem = raw.get("subject").getAsString();
            JsonObject choices = raw.getAsJsonObject("options");
            // the options' own texts, not their letters or JSON punctuation
            if (!stem.contains(keyword) && choices.entrySet().stream().noneMatch(o -> o.getValue().getAsString().contains(keyword))) {
                continue;
            }
            JsonObject source = new JsonObject();
            source.addProperty("id", q);
            source.addProperty("subject", stem);
            source.addProperty("struct", stem);
            source.addProperty("options", choices.toString());
            source.addProperty("source", raw.get("source").getAsString());
            JsonObject hl = new JsonObject();
            hl.addProperty("struct", stem.replace(keyword, "<em>" + keyword + "</em>"));
            JsonArray kws = new JsonArray();
            kws.add(keyword);
            hl.add("keywords", kws);
            JsonObject item = new JsonObject();
            item.add("source", source);
            item.add("highlight", hl);
            all.add(item);
        }
        return ok(page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 20)));
    }

    // ---- papers ---------------------------------------------------------------------------------

    static JsonObject paperView(StudyStore s, String u, JsonObject p) {
        long id = StudyStore.num(p, "id");
        long now = System.currentTimeMillis();
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("paperName", p.get("paperName").getAsString());
        v.addProperty("testDesc", p.get("testDesc").getAsString());
        v.addProperty("subjectId", StudyStore.num(p, "subjectId"));
        v.addProperty("startTime", startTime(s, p));
        v.addProperty("endTime", endTime(s, p));
        v.addProperty("examMode", p.get("examMode").getAsInt());
        v.addProperty("examEnd", now >= endTime(s, p) ? 1 : 0);
        v.addProperty("showType", p.get("showType").getAsInt());
        v.addProperty("totalScore", p.get("totalScore").getAsDouble());
        v.addProperty("rank", p.get("rank").getAsInt());
        int joined = 0;
        for (StudyStore.UserState st : s.users.values()) {
            joined += st.signUps.containsKey(id) ? 1 : 0;
        }
        v.addProperty("realNum", joined);
        v.addProperty("userJoin", s.user(u).signUps.containsKey(id) ? 2 : 1);
        StudyStore.Session ses = s.paperSession(u, id);
        v.addProperty("sessionId", ses == null ? 0 : ses.id);
        v.addProperty("status", ses != null && ses.status == 1 ? 1 : 0);
        if (ses != null && ses.status == 1) {
            JsonObject r = reportView(s, u, ses);
            v.add("myScore", r.get("score"));
            v.add("avgScore", r.get("avgScore"));
            v.add("beatRate", r.get("beatRate"));
        }
        return v;
    }

    /** Papers of the paper type (and subject); myList: only those the user signed up for. Cursor = next index. */
    static Object paperList(Backend.Req req, StudyStore s, String u, boolean mine) {
        long subjectId = longParam(req, "subjectId");
        int paperType = req.intParam("paperType", 0);
        List<JsonObject> match = new ArrayList<>();
        for (JsonObject p : s.papers.values()) {
            if ((subjectId <= 0 || StudyStore.num(p, "subjectId") == subjectId)
                    && (paperType <= 0 || p.get("paperType").getAsInt() == paperType)
                    && (!mine || s.user(u).signUps.containsKey(StudyStore.num(p, "id")))) {
                match.add(p);
            }
        }
        int from = req.intParam("cursor", 0);
        int size = 10;
        JsonArray papers = new JsonArray();
        for (int i = from; i < match.size() && i < from + size; i++) {
            papers.add(paperView(s, u, match.get(i)));
        }
        JsonObject d = new JsonObject();
        boolean more = from + size < match.size();
        d.addProperty("hasMore", more);
        if (more) {
            d.addProperty("nextCursor", String.valueOf(from + size));
        }
        d.add("papers", papers);
        return ok(d);
    }

    static Object paperDetail(Backend.Req req, StudyStore s, String u) {
        JsonObject p = s.papers.get(longParam(req, "paperId"));
        if (p == null) {
            return Backend.fail(404, "试卷不存在");
        }
        return ok(paperView(s, u, p));
    }

    static Object signUp(Backend.Req req, StudyStore s, String u) {
        long id = longParam(req, "paperId");
        JsonObject p = s.papers.get(id);
        if (p == null) {
            return Backend.fail(404, "试卷不存在");
        }
        if (System.currentTimeMillis() >= endTime(s, p)) {
            return Backend.fail(500, "考试已结束，无法报名");
        }
        if (p.get("rank").getAsInt() == 1 && req.param("province") == null) {
            return Backend.fail(500, "请先填写排名报名信息");
        }
        JsonObject info = new JsonObject();
        for (String f : new String[]{"province", "city", "source", "school", "gender"}) {
            if (req.param(f) != null) {
                info.addProperty(f, req.param(f));
            }
        }
        s.user(u).signUps.put(id, info);
        return ok(new JsonPrimitive(true));
    }

    private static final Map<String, String> DIMENSIONS = Map.of("all", "全网", "source", "生源地", "city", "地区",
            "gender", "性别", "school", "警校", "province", "省份");

    /**
     * Rank of a paper's submitted results; a dimension other than "all" (source, city, gender,
     * school: fields of the sign-up) keeps the users whose sign-up has the caller's value. Cursor = next index.
     */
    static Object paperRank(Backend.Req req, StudyStore s, String u) {
        long id = longParam(req, "paperId");
        if (!s.papers.containsKey(id)) {
            return Backend.fail(404, "试卷不存在");
        }
        String dimension = req.param("dimension") == null ? "all" : req.param("dimension");
        JsonObject myInfo = s.user(u).signUps.get(id);
        List<StudyStore.Session> results = new ArrayList<>();
        for (StudyStore.Session ses : s.paperResults(id)) {
            JsonObject info = s.user(ses.userId).signUps.get(id);
            boolean same = "all".equals(dimension)
                    || myInfo != null && info != null && Store.str(myInfo, dimension).equals(Store.str(info, dimension));
            if (same) {
                results.add(ses);
            }
        }
        JsonArray list = new JsonArray();
        String myRank = "--";
        BigDecimal myScore = null;
        BigDecimal sum = BigDecimal.ZERO;
        int from = req.intParam("cursor", 0);
        for (int i = 0; i < results.size(); i++) {
            StudyStore.Session ses = results.get(i);
            BigDecimal score = ses.report.get("score").getAsBigDecimal();
            sum = sum.add(score);
            if (ses.userId.equals(u)) {
                myRank = String.valueOf(i + 1);
                myScore = score;
            }
            if (i >= from && i < from + 20) {
                JsonObject e = new JsonObject();
                e.addProperty("rank", String.valueOf(i + 1));
                e.add("score", new JsonPrimitive(score));
                e.addProperty("userId", Long.parseLong(ses.userId));
                JsonObject user = Backend.store().usersById.get(ses.userId);
                e.addProperty("nickName", user == null ? "" : Store.str(user, "nickname"));
                e.addProperty("avatar", user == null ? "" : Store.str(user, "avatar"));
                list.add(e);
            }
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("dimensionName", DIMENSIONS.getOrDefault(dimension, "全网"));
        stat.addProperty("myRank", myRank);
        if (myScore != null) {
            stat.add("myScore", new JsonPrimitive(myScore));
        }
        if (!results.isEmpty()) {
            stat.add("avgScore", new JsonPrimitive(StudyStore.round(sum.divide(BigDecimal.valueOf(results.size()), 2, java.math.RoundingMode.HALF_UP))));
        }
        stat.addProperty("participantCount", results.size());
        JsonObject d = new JsonObject();
        d.add("stat", stat);
        d.add("list", list);
        d.addProperty("total", results.size());
        boolean more = from + 20 < results.size();
        d.addProperty("hasMore", more);
        if (more) {
            d.addProperty("nextCursor", String.valueOf(from + 20));
        }
        return ok(d);
    }

    // ---- learning centre ------------------------------------------------------------------------

    /**
     * period 1 all, 0 this week (from Monday): days since the user registered (counting that day;
     * study.json registeredDaysAgo), minutes of the lessons watched (the course store's learned
     * marks; it keeps no watch time, so a lesson counts in the week of its schedule), questions
     * answered in the question bank and mock papers handed in.
     */
    static Object learningCenter(Backend.Req req, StudyStore s, String u) {
        long today = ChallengeRoutes.today();
        long from = req.intParam("period", 1) == 0
                ? today - java.time.LocalDate.ofEpochDay(today).getDayOfWeek().getValue() + 1 : Long.MIN_VALUE;
        int minutes = 0;
        CourseStore cs = CourseStore.get();
        synchronized (cs) {
            Set<String> marks = cs.user(u).marks;
            for (JsonElement e : cs.list("schedules")) {
                JsonObject l = e.getAsJsonObject();
                long start = l.get("startTime").getAsLong();
                if (marks.contains("learned:" + l.get("courseScheduleId").getAsLong()) && ChallengeRoutes.day(start) >= from) {
                    minutes += (int) ((l.get("endTime").getAsLong() - start) / 60_000L);
                }
            }
        }
        int questions = 0;
        int mocks = 0;
        for (StudyStore.Session ses : s.sessions.values()) {
            if (u.equals(ses.userId) && ChallengeRoutes.day(ses.status == 1 ? ses.submitTime : ses.startTime) >= from) {
                questions += ses.answers.size();
                mocks += "paper".equals(ses.practiceMode) && ses.status == 1 ? 1 : 0;
            }
        }
        long registered = ChallengeRoutes.day(s.loadTime) - s.registeredDaysAgo.getOrDefault(u, 0L);
        JsonObject d = new JsonObject();
        d.addProperty("registrationDays", today - registered + 1);
        d.addProperty("courseCount", minutes);
        d.addProperty("questionCount", questions);
        d.addProperty("mockCount", mocks);
        return ok(d);
    }

    // ---- mistakes reported, notes ---------------------------------------------------------------

    /** POST {questionId, content, correctType, subjectElementId}: keeps the user's report of a mistake. */
    static Object feedbackAdd(Backend.Req req, StudyStore s, String u) {
        long q = longParam(req, "questionId");
        String content = req.param("content");
        int type = req.intParam("correctType", 0);
        if (!s.questions.containsKey(q) && HomeworkRoutes.exerciseOf(s, q) == null) {
            return Backend.fail(404, "题目不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Backend.fail(500, "请填写反馈内容");
        }
        if (type <= 0) {
            return Backend.fail(500, "请选择纠错类型");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", s.newId());
        f.addProperty("questionId", q);
        f.addProperty("subjectElementId", longParam(req, "subjectElementId"));
        f.addProperty("correctType", type);
        f.addProperty("feedBackContent", content.trim());
        f.addProperty("feedBackTime", System.currentTimeMillis());
        f.addProperty("teacherAnswer", "");
        f.addProperty("status", 0);
        s.user(u).feedback.add(f);
        // a notice in 我的消息 (type 7 with the question's id opens its correction page)
        AccountStore d = AccountStore.get();
        synchronized (d) {
            d.notify(u, "纠错反馈", "你提交的纠错已收到，我们会尽快核实。", 7, System.currentTimeMillis()).addProperty("refId", q);
        }
        return ok(f.deepCopy());
    }

    /** The ids of a listByIds body: {"questionIdsList":[..]} (or ids / questionIds). */
    static Set<String> idsOf(Backend.Req req) {
        return StudyStore.keys(req.param("questionIdsList", "ids", "questionIds", "questionId"));
    }

    /** The user's reports of mistakes for the question ids, newest first. */
    static Object feedbackList(Backend.Req req, StudyStore s, String u) {
        Set<String> ids = idsOf(req);
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>(s.user(u).feedback);
        Collections.reverse(all);
        for (JsonObject f : all) {
            if (ids.isEmpty() || ids.contains(String.valueOf(StudyStore.num(f, "questionId")))) {
                out.add(f.deepCopy());
            }
        }
        return ok(out);
    }

    static Object noteCommit(Backend.Req req, StudyStore s, String u) {
        long q = longParam(req, "questionId");
        if (!s.questions.containsKey(q) && HomeworkRoutes.exerciseOf(s, q) == null) {
            return Backend.fail(404, "题目不存在");
        }
        String note = req.param("note", "content", "notes");
        if (note == null || note.trim().isEmpty()) {
            s.user(u).notes.remove(q);
        } else {
            s.user(u).notes.put(q, note);
        }
        return ok(new JsonPrimitive(true));
    }

    static Object noteList(Backend.Req req, StudyStore s, String u) {
        Set<String> ids = idsOf(req);
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, String> e : s.user(u).notes.entrySet()) {
            if (ids.isEmpty() || ids.contains(String.valueOf(e.getKey()))) {
                JsonObject n = new JsonObject();
                n.addProperty("questionId", e.getKey());
                n.addProperty("note", e.getValue());
                n.addProperty("content", e.getValue());
                out.add(n);
            }
        }
        return ok(out);
    }
}
