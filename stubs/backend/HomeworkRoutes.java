// Backend stand-in: course homework (students answer and submit, teachers correct), seeded from study.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Homework endpoints. A record (StudyStore.hwRecords) is one user's answer to one question:
 * {id, userId, courseId, exerciseId, questionId, userAnswer, time, submitTime, markStatus (0 waiting,
 * 1 marked), score, result (1 right, 2 wrong), isReject, isExcellent, comment, comments, reviewTime}.
 * Objective questions (with options) are marked on submission against the key; the others wait
 * for a teacher (study.json homework.teachers).
 * <ul>
 * <li>GET  /api/celery/usercourseexercisequestion/courseExerciseList?courseId: the course's exercises with the user's progress</li>
 * <li>GET  /api/celery/usercourseexercisequestion/userQueryQuestion?exerciseId&amp;courseId&amp;flag: flag 1 the questions
 * with the user's records; otherwise the result (scores, answers, keys)</li>
 * <li>POST /api/celery/usercourseexercisequestion/submitExerciseV1, /submitExercise {courseId, exerciseId, list of
 * {questionId, answer, time}}: stores and marks</li>
 * <li>POST /api/celery/usercourseexercisequestion/update {id, userAnswer}: resubmits an unmarked answer</li>
 * <li>GET  /api/celery/usercourseexercisequestion/exerciseStoreTops?exerciseId: rank by score</li>
 * <li>GET  /api/celery/usercourseexercisequestion/report?id: the report page (HTML) of a marked answer, its recordUrl</li>
 * <li>GET  /api/celery/correct/teacher/role: data true for teachers; course/list, exercise/list?courseId,
 * question/list?courseExerciseId, review/list, POST review, review/update, GET next/new, exercise/data</li>
 * </ul>
 */
final class HomeworkRoutes {
    private static final String HW = "/api/celery/usercourseexercisequestion/";
    private static final String T = "/api/celery/correct/teacher/";
    static final String REPORT = HW + "report";

    private HomeworkRoutes() {
    }

    static void register() {
        StudyRoutes.user(HW + "courseExerciseList", HomeworkRoutes::exerciseList);
        StudyRoutes.user(HW + "userQueryQuestion", HomeworkRoutes::queryQuestions);
        // the result screen of a handed-in exercise: the same answer without flag=1
        StudyRoutes.user(HW + "exerciseResult", HomeworkRoutes::queryQuestions);
        StudyRoutes.user(HW + "submitExerciseV1", HomeworkRoutes::submit);
        // the older hand-in answers only whether anything was taken: data true / false
        StudyRoutes.user(HW + "submitExercise", (req, s, u) -> {
            JsonObject answer = (JsonObject) submit(req, s, u);
            JsonElement d = answer.get("data");
            if (d != null && d.isJsonObject()) {
                answer.addProperty("data", num(d.getAsJsonObject(), "status") == 0);
            }
            return answer;
        });
        StudyRoutes.user(HW + "update", HomeworkRoutes::resubmit);
        StudyRoutes.user(HW + "exerciseStoreTops", HomeworkRoutes::rank);
        StudyRoutes.user(T + "role", (req, s, u) -> StudyRoutes.ok(new JsonPrimitive(s.teachers.contains(u))));
        StudyRoutes.user(T + "course/list", teacher(HomeworkRoutes::courses));
        StudyRoutes.user(T + "exercise/list", teacher(HomeworkRoutes::exercises));
        StudyRoutes.user(T + "question/list", teacher(HomeworkRoutes::questions));
        StudyRoutes.user(T + "review/list", teacher(HomeworkRoutes::reviewList));
        StudyRoutes.user(T + "review", teacher((req, s, u) -> review(req, s, u, false)));
        StudyRoutes.user(T + "review/update", teacher((req, s, u) -> review(req, s, u, true)));
        StudyRoutes.user(T + "next/new", teacher(HomeworkRoutes::next));
        StudyRoutes.user(T + "exercise/data", teacher(HomeworkRoutes::exerciseData));
    }

    static StudyRoutes.UserRoute teacher(StudyRoutes.UserRoute route) {
        return (req, s, u) -> s.teachers.contains(u) ? route.handle(req, s, u) : Backend.fail(403, "您没有批改作业的权限");
    }

    static long num(JsonObject o, String name) {
        return StudyStore.num(o, name);
    }

    static boolean objective(JsonObject q) {
        return q.has("options") && q.getAsJsonObject("options").size() > 0;
    }

    static List<JsonObject> questionsOf(JsonObject ex) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ex.getAsJsonArray("questions")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject question(StudyStore s, long exerciseId, long questionId) {
        JsonObject ex = s.hwExercises.get(exerciseId);
        if (ex != null) {
            for (JsonObject q : questionsOf(ex)) {
                if (num(q, "questionId") == questionId) {
                    return q;
                }
            }
        }
        return null;
    }

    /** The exercise that holds the homework question (its ids are unique across exercises), or null. */
    static JsonObject exerciseOf(StudyStore s, long questionId) {
        for (JsonObject ex : s.hwExercises.values()) {
            if (question(s, num(ex, "id"), questionId) != null) {
                return ex;
            }
        }
        return null;
    }

    /**
     * GET /api/tea/examQuestion/{id} of a homework question (the page its 纠错 notice opens) in the
     * bank question's field names: its exercise as the source, its tag as the point tested, and
     * how often the users' answers were marked and the share of them right.
     */
    static Object examQuestion(StudyStore s, long questionId) {
        JsonObject ex = exerciseOf(s, questionId);
        JsonObject q = question(s, num(ex, "id"), questionId);
        JsonObject v = new JsonObject();
        v.addProperty("id", questionId);
        v.addProperty("questionId", questionId);
        v.addProperty("questionType", num(q, "questionType"));
        v.addProperty("subject", q.get("subject").getAsString());
        if (objective(q)) {
            v.add("option", q.getAsJsonObject("options").deepCopy());
            v.add("result", keyList(q.get("answer").getAsString()));
        }
        v.addProperty("answer", q.get("answer").getAsString());
        v.addProperty("analyse", q.get("analyse").getAsString());
        v.addProperty("tagName", q.get("tagName").getAsString());
        v.addProperty("sourceName", ex.get("title").getAsString());
        int marked = 0;
        int right = 0;
        for (JsonObject r : records(s, num(ex, "id"), questionId)) {
            marked += num(r, "markStatus") == 1 ? 1 : 0;
            right += num(r, "result") == 1 ? 1 : 0;
        }
        v.addProperty("answerNum", marked);
        v.addProperty("rightRate", StudyStore.percent(right, marked));
        return StudyRoutes.ok(v);
    }

    static JsonObject record(StudyStore s, String u, long exerciseId, long questionId) {
        for (JsonObject r : s.hwRecords.values()) {
            if (u.equals(Store.str(r, "userId")) && num(r, "exerciseId") == exerciseId && num(r, "questionId") == questionId) {
                return r;
            }
        }
        return null;
    }

    static List<JsonObject> records(StudyStore s, long exerciseId, long questionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.hwRecords.values()) {
            if (num(r, "exerciseId") == exerciseId && (questionId <= 0 || num(r, "questionId") == questionId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Marks an objective answer against the key; a subjective one, or any photo homework's (type 1: pictures), waits for the teacher. */
    static void mark(StudyStore s, JsonObject r, JsonObject q) {
        r.addProperty("isReject", 0);
        if (objective(q) && num(s.hwExercises.get(num(r, "exerciseId")), "courseExerciseType") != 1) {
            boolean right = StudyStore.keys(Store.str(r, "userAnswer")).equals(StudyStore.keys(q.get("answer").getAsString()));
            r.addProperty("markStatus", 1);
            r.addProperty("result", right ? 1 : 2);
            r.addProperty("score", right ? num(q, "score") : 0);
        } else {
            r.addProperty("markStatus", 0);
            r.addProperty("result", 0);
            r.addProperty("score", 0);
        }
    }

    static String nickname(String userId) {
        JsonObject user = Backend.store().usersById.get(userId);
        return user == null ? "" : Store.str(user, "nickname");
    }

    static String avatar(String userId) {
        JsonObject user = Backend.store().usersById.get(userId);
        return user == null ? "" : Store.str(user, "avatar");
    }

    // ---- my courses -----------------------------------------------------------------------------

    static StudyStore study() {
        try {
            return StudyRoutes.store();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Whether the course has homework (course details' needHomework). */
    static boolean hasHomework(long courseId) {
        StudyStore s = study();
        synchronized (s) {
            for (JsonObject ex : s.hwExercises.values()) {
                if (num(ex, "courseId") == courseId) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A lesson's homework on its my-course row: exerciseId, courseExerciseType (0 class test, 1
     * photo homework) and homeStatus (0 none, 2 to do, 4 handed in by uid).
     */
    static void lessonHomework(JsonObject lesson, String uid) {
        StudyStore s = study();
        synchronized (s) {
            for (JsonObject ex : s.hwExercises.values()) {
                if (num(ex, "courseScheduleId") == num(lesson, "courseScheduleId")) {
                    boolean handedIn = false;
                    for (JsonObject r : records(s, num(ex, "id"), 0)) {
                        handedIn |= Store.str(r, "userId").equals(uid);
                    }
                    lesson.addProperty("exerciseId", num(ex, "id"));
                    lesson.addProperty("courseExerciseType", num(ex, "courseExerciseType"));
                    lesson.addProperty("homeStatus", handedIn ? 4 : 2);
                }
            }
        }
    }

    // ---- student --------------------------------------------------------------------------------

    static Object exerciseList(Backend.Req req, StudyStore s, String u) {
        long courseId = StudyRoutes.longParam(req, "courseId");
        JsonArray out = new JsonArray();
        for (JsonObject ex : s.hwExercises.values()) {
            if (num(ex, "courseId") != courseId) {
                continue;
            }
            List<JsonObject> qs = questionsOf(ex);
            int submitted = 0;
            int right = 0;
            int open = 0;
            for (JsonObject q : qs) {
                JsonObject r = record(s, u, num(ex, "id"), num(q, "questionId"));
                if (r != null) {
                    submitted++;
                    right += num(r, "result") == 1 ? 1 : 0;
                    open += num(r, "markStatus") == 0 || num(r, "isReject") == 1 ? 1 : 0;
                }
            }
            JsonObject e = new JsonObject();
            e.addProperty("courseExerciseId", num(ex, "id"));
            e.addProperty("title", ex.get("title").getAsString());
            e.addProperty("itemCount", String.valueOf(qs.size()));
            if (submitted > 0) {
                // the rate without its percent sign: the list appends it
                e.addProperty("rightCount", String.valueOf(right));
                e.addProperty("rightRate", StudyStore.percent(right, qs.size()).replace("%", ""));
            }
            e.addProperty("deadline", num(ex, "deadline"));
            e.addProperty("pendingCount", open);
            e.addProperty("status", submitted == 0 ? 0 : submitted == qs.size() ? 2 : 1);
            out.add(e);
        }
        return StudyRoutes.ok(out);
    }

    static JsonArray keyList(String raw) {
        JsonArray a = new JsonArray();
        for (String k : StudyStore.keys(raw)) {
            a.add(k);
        }
        return a;
    }

    static Object queryQuestions(Backend.Req req, StudyStore s, String u) {
        long exerciseId = StudyRoutes.longParam(req, "exerciseId");
        JsonObject ex = s.hwExercises.get(exerciseId);
        if (ex == null) {
            return Backend.fail(404, "作业不存在");
        }
        boolean doing = "1".equals(req.param("flag"));
        JsonArray items = new JsonArray();
        int number = 1;
        long myScore = 0;
        long total = 0;
        for (JsonObject q : questionsOf(ex)) {
            long qid = num(q, "questionId");
            JsonObject r = record(s, u, exerciseId, qid);
            JsonObject v = new JsonObject();
            v.addProperty("questionId", qid);
            v.addProperty("questionType", num(q, "questionType"));
            v.addProperty("subject", q.get("subject").getAsString());
            v.add("options", q.getAsJsonObject("options").deepCopy());
            v.addProperty("questionNumber", number++);
            v.addProperty("deadline", num(ex, "deadline"));
            total += num(q, "score");
            if (r != null) {
                v.addProperty("id", num(r, "id"));
                v.addProperty("isReject", num(r, "isReject"));
                v.addProperty("markStatus", num(r, "markStatus"));
                v.addProperty("comment", Store.str(r, "comment"));
                myScore += num(r, "score");
            }
            if (doing) {
                v.addProperty("fullScore", num(q, "score"));
                // "" while unanswered: the answer screen starts at the first question without one
                v.addProperty("myResult", r == null ? "" : Store.str(r, "userAnswer"));
                if (r != null) {
                    v.addProperty("score", String.valueOf(num(r, "score")));
                }
            } else {
                // the result: key, the user's answer, marks and how the others did
                List<JsonObject> all = records(s, exerciseId, qid);
                int right = 0;
                for (JsonObject o : all) {
                    right += num(o, "result") == 1 ? 1 : 0;
                }
                v.add("answer", objective(q) ? keyList(q.get("answer").getAsString()) : singleton(q.get("answer").getAsString()));
                v.add("userAnswer", r == null ? new JsonArray() : objective(q) ? keyList(Store.str(r, "userAnswer")) : splitImages(Store.str(r, "userAnswer")));
                v.addProperty("result", r == null ? 0 : num(r, "result"));
                v.addProperty("score", r == null ? "0" : String.valueOf(num(r, "score")));
                v.addProperty("analyse", q.get("analyse").getAsString());
                v.addProperty("answerNum", all.size());
                v.addProperty("rightRate", StudyStore.percent(right, all.size()));
                v.addProperty("sourceName", ex.get("title").getAsString());
                v.addProperty("tagName", Store.str(q, "tagName"));
                // a marked answer opens the teacher's report (comment and score) as a page
                v.addProperty("recordUrl", r != null && num(r, "markStatus") == 1 ? "https://api.homework-app.example" + REPORT + "?id=" + num(r, "id") : "");
                v.add("distracter", new JsonArray());
                if (r == null) {
                    v.addProperty("markStatus", 0);
                }
            }
            items.add(v);
        }
        if (doing) {
            return StudyRoutes.ok(items);
        }
        JsonObject d = new JsonObject();
        d.addProperty("courseId", num(ex, "courseId"));
        d.addProperty("exerciseId", exerciseId);
        d.addProperty("myScore", String.valueOf(myScore));
        d.addProperty("exerciseTotalScore", String.valueOf(total));
        d.add("itemData", items);
        return StudyRoutes.ok(d);
    }

    /** The report page of a marked answer ("id"): the question, the teacher's score and comment. */
    static MediaRoutes.Raw report(Backend.Req req) throws java.io.IOException {
        StudyStore s = StudyRoutes.store();
        synchronized (s) {
            JsonObject r = s.hwRecords.get(StudyRoutes.longParam(req, "id"));
            if (r == null || num(r, "markStatus") != 1) {
                return null;
            }
            JsonObject q = question(s, num(r, "exerciseId"), num(r, "questionId"));
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>点评报告</title></head><body>"
                    + "<p>" + OfflineRoutes.html(q.get("subject").getAsString()) + "</p>"
                    + "<h3>得分：" + num(r, "score") + "/" + num(q, "score") + "分</h3>"
                    + "<p>老师点评：" + OfflineRoutes.html(Store.str(r, "comment")) + "</p></body></html>";
            return new MediaRoutes.Raw("text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    static JsonArray singleton(String v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    static JsonArray splitImages(String joined) {
        JsonArray a = new JsonArray();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }

    /** The answers array of a submit body, whichever list name the caller used. */
    static JsonArray answers(Backend.Req req) {
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String v = e.getValue();
            if (v != null && v.trim().startsWith("[") && v.contains("questionId")) {
                return JsonParser.parseString(v).getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    static String answerText(JsonObject a) {
        // the first one given: the photo pages leave "answer" empty and put the pictures in "myResult"
        for (String name : new String[]{"answer", "userAnswer", "myResult"}) {
            JsonElement e = a.get(name);
            if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        for (String name : new String[]{"images", "imgList", "urlImgList", "imageUploads"}) {
            JsonElement e = a.get(name);
            if (e != null && e.isJsonArray()) {
                List<String> urls = new ArrayList<>();
                for (JsonElement x : e.getAsJsonArray()) {
                    urls.add(x.getAsString());
                }
                return String.join(",", urls);
            }
        }
        return "";
    }

    static Object submit(Backend.Req req, StudyStore s, String u) {
        long exerciseId = StudyRoutes.longParam(req, "exerciseId");
        JsonObject ex = s.hwExercises.get(exerciseId);
        if (ex == null) {
            return Backend.fail(404, "作业不存在");
        }
        JsonArray answers = answers(req);
        if (answers.size() == 0) {
            return Backend.fail(500, "请先作答再提交");
        }
        int stored = 0;
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            long qid = num(a, "questionId");
            JsonObject q = question(s, exerciseId, qid);
            String text = answerText(a);
            if (q == null || text.trim().isEmpty()) {
                continue;
            }
            JsonObject r = record(s, u, exerciseId, qid);
            if (r != null && num(r, "isReject") != 1) {
                continue; // already handed in and not sent back
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("id", s.newId());
                r.addProperty("userId", u);
                r.addProperty("courseId", num(ex, "courseId"));
                r.addProperty("exerciseId", exerciseId);
                r.addProperty("questionId", qid);
                s.hwRecords.put(num(r, "id"), r);
            }
            r.addProperty("userAnswer", text);
            r.addProperty("time", num(a, "time"));
            r.addProperty("submitTime", System.currentTimeMillis());
            mark(s, r, q);
            stored++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("status", stored > 0 ? 0 : 1);
        d.addProperty("submitted", stored);
        return Backend.ok(d, stored > 0 ? "提交成功" : "没有可提交的作答");
    }

    static Object resubmit(Backend.Req req, StudyStore s, String u) {
        JsonObject r = s.hwRecords.get(StudyRoutes.longParam(req, "id"));
        if (r == null || !u.equals(Store.str(r, "userId"))) {
            return Backend.fail(404, "作答记录不存在");
        }
        // the analysis offers 重新提交 while the answer is unmarked (sent back or still waiting)
        if (num(r, "markStatus") == 1) {
            return Backend.fail(500, "该作业已批改，不能重新提交");
        }
        String answer = req.param("userAnswer");
        if (answer == null || answer.trim().isEmpty()) {
            return Backend.fail(500, "图片不能为空");
        }
        r.addProperty("userAnswer", answer);
        r.addProperty("submitTime", System.currentTimeMillis());
        mark(s, r, question(s, num(r, "exerciseId"), num(r, "questionId")));
        return StudyRoutes.ok(new JsonPrimitive(true));
    }

    /** Users ranked by their marked score in the exercise. */
    static Object rank(Backend.Req req, StudyStore s, String u) {
        long exerciseId = StudyRoutes.longParam(req, "exerciseId");
        Map<String, Long> scores = new LinkedHashMap<>();
        for (JsonObject r : records(s, exerciseId, 0)) {
            scores.merge(Store.str(r, "userId"), num(r, "score"), Long::sum);
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(scores.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject e = rankEntry(sorted.get(i).getKey(), i + 1, sorted.get(i).getValue());
            list.add(e);
            if (sorted.get(i).getKey().equals(u)) {
                mine = e.deepCopy();
            }
        }
        JsonObject d = new JsonObject();
        d.add("classRank", list);
        d.add("rankList", list.deepCopy());
        d.add("myRank", mine != null ? mine : rankEntry(u, 0, 0));
        if (mine == null) {
            d.getAsJsonObject("myRank").addProperty("rank", "未上榜");
        }
        return StudyRoutes.ok(d);
    }

    static JsonObject rankEntry(String userId, int rank, long score) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("rank", String.valueOf(rank));
        e.addProperty("score", String.valueOf(score));
        e.addProperty("nick", nickname(userId));
        e.addProperty("nickname", nickname(userId));
        e.addProperty("avatar", avatar(userId));
        e.addProperty("avatarUrl", avatar(userId));
        return e;
    }

    // ---- teacher --------------------------------------------------------------------------------

    static Object courses(Backend.Req req, StudyStore s, String u) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.hwCourses) {
            JsonObject v = c.deepCopy();
            v.addProperty("id", num(c, "courseId"));
            out.add(v);
        }
        return StudyRoutes.ok(out);
    }

    static Object exercises(Backend.Req req, StudyStore s, String u) {
        long courseId = StudyRoutes.longParam(req, "courseId");
        JsonArray out = new JsonArray();
        for (JsonObject ex : s.hwExercises.values()) {
            if (num(ex, "courseId") == courseId) {
                JsonObject v = new JsonObject();
                v.addProperty("id", num(ex, "id"));
                v.addProperty("title", ex.get("title").getAsString());
                v.addProperty("courseId", courseId);
                v.addProperty("courseScheduleId", num(ex, "courseScheduleId"));
                out.add(v);
            }
        }
        return StudyRoutes.ok(out);
    }

    static Object questions(Backend.Req req, StudyStore s, String u) {
        long exerciseId = StudyRoutes.longParam(req, "courseExerciseId");
        JsonObject ex = s.hwExercises.get(exerciseId);
        if (ex == null) {
            return Backend.fail(404, "作业不存在");
        }
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonObject r : records(s, exerciseId, 0)) {
            users.add(Store.str(r, "userId"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : questionsOf(ex)) {
            List<JsonObject> rs = records(s, exerciseId, num(q, "questionId"));
            int waiting = 0;
            for (JsonObject r : rs) {
                waiting += num(r, "markStatus") == 0 && num(r, "isReject") == 0 ? 1 : 0;
            }
            JsonObject v = new JsonObject();
            v.addProperty("questionId", num(q, "questionId"));
            v.addProperty("subject", q.get("subject").getAsString());
            v.addProperty("submitted", rs.size());
            v.addProperty("beReviewed", waiting);
            v.addProperty("totalUser", users.size());
            v.addProperty("deadline", num(ex, "deadline"));
            out.add(v);
        }
        return StudyRoutes.ok(out);
    }

    static JsonObject reviewItem(JsonObject r) {
        JsonObject v = r.deepCopy();
        String userId = Store.str(r, "userId");
        v.addProperty("nickname", nickname(userId));
        v.addProperty("avatar", avatar(userId));
        v.add("answerList", splitImages(Store.str(r, "userAnswer")));
        v.add("commentsList", splitImages(Store.str(r, "comments")));
        v.addProperty("isExcellent", num(r, "isExcellent") == 1 ? 1 : 0);
        return v;
    }

    /** Submissions of a question with markStatus 0/1, matching userName, sorted by sortType (1 newest first). */
    static List<JsonObject> matching(Backend.Req req, StudyStore s) {
        long exerciseId = StudyRoutes.longParam(req, "courseExerciseId");
        long questionId = StudyRoutes.longParam(req, "questionId");
        int markStatus = req.intParam("markStatus", 0);
        String name = req.param("userName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.hwRecords.values()) {
            if ((exerciseId <= 0 || num(r, "exerciseId") == exerciseId) && (questionId <= 0 || num(r, "questionId") == questionId)
                    && num(r, "markStatus") == markStatus && num(r, "isReject") == 0
                    && (name == null || nickname(Store.str(r, "userId")).contains(name.trim()))) {
                out.add(r);
            }
        }
        if (req.intParam("sortType", 0) == 1) {
            out.sort((a, b) -> Long.compare(num(b, "submitTime"), num(a, "submitTime")));
        }
        return out;
    }

    static Object reviewList(Backend.Req req, StudyStore s, String u) {
        JsonArray all = new JsonArray();
        for (JsonObject r : matching(req, s)) {
            all.add(reviewItem(r));
        }
        return StudyRoutes.ok(StudyRoutes.page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    static Object review(Backend.Req req, StudyStore s, String u, boolean update) {
        JsonObject r = s.hwRecords.get(StudyRoutes.longParam(req, "id"));
        if (r == null) {
            return Backend.fail(404, "作答记录不存在");
        }
        if (!update && num(r, "markStatus") == 1) {
            return Backend.fail(500, "该作业已批改");
        }
        if (update && num(r, "markStatus") != 1) {
            return Backend.fail(500, "该作业尚未批改");
        }
        JsonObject q = question(s, num(r, "exerciseId"), num(r, "questionId"));
        long full = num(q, "score");
        long score = StudyRoutes.longParam(req, "score");
        if (score < 0 || score > full) {
            return Backend.fail(500, "分数需在0到" + full + "之间");
        }
        boolean reject = req.intParam("isReject", 0) == 1;
        r.addProperty("markStatus", reject ? 0 : 1);
        r.addProperty("isReject", reject ? 1 : 0);
        r.addProperty("isExcellent", reject ? 0 : req.intParam("isExcellent", 0));
        r.addProperty("score", reject ? 0 : score);
        r.addProperty("result", reject ? 0 : score == full ? 1 : 2);
        r.addProperty("comment", req.param("comment") == null ? "" : req.param("comment"));
        String comments = req.param("comments");
        r.addProperty("comments", comments != null && comments.trim().startsWith("[") ? String.join(",", new com.google.gson.Gson().fromJson(comments, String[].class)) : "");
        r.addProperty("reviewTime", System.currentTimeMillis());
        r.addProperty("reviewerId", u);
        // the correction screen goes on with the answer: the next unmarked submission of the question, or none
        for (JsonObject o : s.hwRecords.values()) {
            if (o != r && num(o, "exerciseId") == num(r, "exerciseId") && num(o, "questionId") == num(r, "questionId")
                    && num(o, "markStatus") == 0 && num(o, "isReject") == 0) {
                return StudyRoutes.ok(reviewItem(o));
            }
        }
        return StudyRoutes.ok(com.google.gson.JsonNull.INSTANCE);
    }

    /** The next unmarked submission of the same question after record id, with its index and page. */
    static Object next(Backend.Req req, StudyStore s, String u) {
        JsonObject cur = s.hwRecords.get(StudyRoutes.longParam(req, "id"));
        if (cur == null) {
            return Backend.fail(404, "作答记录不存在");
        }
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject r : s.hwRecords.values()) {
            if (num(r, "exerciseId") == num(cur, "exerciseId") && num(r, "questionId") == num(cur, "questionId")
                    && num(r, "markStatus") == 0 && num(r, "isReject") == 0 && r != cur) {
                pending.add(r);
            }
        }
        if (req.intParam("sortType", 0) == 1) {
            pending.sort((a, b) -> Long.compare(num(b, "submitTime"), num(a, "submitTime")));
        }
        if (pending.isEmpty()) {
            return Backend.fail(500, "已经是最后一份作业了");
        }
        JsonObject v = reviewItem(pending.get(0));
        v.addProperty("index", 0);
        v.addProperty("pageNum", 1);
        v.addProperty("pageSize", pageSize);
        return StudyRoutes.ok(v);
    }

    static Object exerciseData(Backend.Req req, StudyStore s, String u) {
        long exerciseId = StudyRoutes.longParam(req, "courseExerciseId");
        long questionId = StudyRoutes.longParam(req, "questionId");
        JsonObject ex = s.hwExercises.get(exerciseId);
        if (ex == null) {
            return Backend.fail(404, "作业不存在");
        }
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonObject r : records(s, exerciseId, 0)) {
            users.add(Store.str(r, "userId"));
        }
        List<JsonObject> rs = records(s, exerciseId, questionId);
        double sum = 0;
        double high = 0;
        int marked = 0;
        int excellent = 0;
        for (JsonObject r : rs) {
            if (num(r, "markStatus") == 1) {
                marked++;
                sum += num(r, "score");
                high = Math.max(high, num(r, "score"));
                excellent += num(r, "isExcellent") == 1 ? 1 : 0;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("avgScore", marked == 0 ? 0 : Math.round(sum * 10 / marked) / 10.0);
        d.addProperty("highestScore", high);
        d.addProperty("excellentCount", excellent);
        d.addProperty("submissionRate", users.isEmpty() ? 0 : Math.round(rs.size() * 1000.0 / users.size()) / 10.0);
        d.addProperty("submittedCount", rs.size());
        d.addProperty("markedCount", marked);
        return StudyRoutes.ok(d);
    }
}
