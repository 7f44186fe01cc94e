// Backend stand-in: challenge matches (learning plans) and the study reminder clock, seeded from study.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Challenge endpoints. A user joins a challenge (start/{id}) on a day; each following day of the
 * challenge counts as done when the user studied that day in this area (a question-bank practice
 * handed in, or homework submitted). userStatus: 0 not joined, 1 running, 2 succeeded, 3 failed
 * (a past day missed); userTodayStatus: 0 not yet today, 1 done today, 2 broken off.
 * <ul>
 * <li>GET  /api/sesame/challengeMatch/list: all challenges with the user's status</li>
 * <li>GET  /api/sesame/challengeMatch/myList: the user's running (startList) and ended (endList) ones</li>
 * <li>GET  /api/sesame/challengeMatch/popularityList: the most joined challenges {popularityList, isMore}</li>
 * <li>GET  /api/sesame/challengeMatch/detail/{id}: one challenge</li>
 * <li>POST /api/sesame/challengeMatch/start/{id}: joins (again after a failure)</li>
 * <li>GET  /api/sesame/challengeMatch/myTodayDetail/{id}?dayNum: the user's days and the day's tasks done (studyDetails)</li>
 * <li>GET  /api/chili/challengeCourse/list/{id}: the courses of the challenge (study.json goodIds)</li>
 * <li>POST /api/chili/recentLives/challengePastLives: the course area's past lives with recordings</li>
 * <li>GET/POST /api/sesame/learningClock/myInfo {operation, hour, minute}: the reminder clock</li>
 * </ul>
 */
final class ChallengeRoutes {
    private static final String P = "/api/sesame/challengeMatch/";
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Challenges in the learning centre's popularity preview. */
    private static final int POPULAR_PREVIEW = 2;

    private ChallengeRoutes() {
    }

    static void register() {
        StudyRoutes.user(P + "list", (req, s, u) -> list(s, u, false));
        StudyRoutes.user(P + "popularityList", (req, s, u) -> list(s, u, true));
        StudyRoutes.user(P + "myList", ChallengeRoutes::myList);
        StudyRoutes.user("/api/sesame/learningClock/myInfo", ChallengeRoutes::clock);
        // the famous teachers' recorded lives shown under a challenge: the course area's past lives
        StudyRoutes.user("/api/chili/recentLives/challengePastLives", (req, s, u) -> CourseRoutes.lives(req, true, false));
    }

    /** The routes carrying a challenge id in the path. */
    static void registerIds(Iterable<Long> ids) {
        for (Long id : ids) {
            final long cid = id;
            StudyRoutes.user(P + "detail/" + cid, (req, s, u) -> detail(s, u, cid));
            StudyRoutes.user(P + "start/" + cid, (req, s, u) -> start(s, u, cid));
            StudyRoutes.user(P + "myTodayDetail/" + cid, (req, s, u) -> today(req, s, u, cid));
            StudyRoutes.user("/api/chili/challengeCourse/list/" + cid, (req, s, u) -> courses(s, u, cid));
        }
    }

    static long today() {
        return LocalDate.now(ZONE).toEpochDay();
    }

    static long day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().toEpochDay();
    }

    /** What the user studied on an epoch day: practices handed in and homework submitted. */
    static List<String> studied(StudyStore s, String u, long day) {
        List<String> out = new ArrayList<>();
        for (StudyStore.Session ses : s.sessions.values()) {
            if (u.equals(ses.userId) && ses.status == 1 && day(ses.submitTime) == day) {
                out.add("完成练习：" + ses.refName + "（" + ses.questionIds.size() + "题）");
            }
        }
        for (JsonObject r : s.hwRecords.values()) {
            if (u.equals(Store.str(r, "userId")) && day(StudyStore.num(r, "submitTime")) == day) {
                JsonObject ex = s.hwExercises.get(StudyStore.num(r, "exerciseId"));
                out.add("提交作业：" + (ex == null ? "" : ex.get("title").getAsString()));
            }
        }
        return out;
    }

    /** {status, successDays, daysElapsed} of the user in a challenge; status as userStatus. */
    static int[] progress(StudyStore s, String u, long id) {
        Long start = s.challengeStarts.get(u + ":" + id);
        if (start == null) {
            return new int[]{0, 0, 0};
        }
        int total = s.challenges.get(id).get("challengeMatchDay").getAsInt();
        long now = today();
        int success = 0;
        boolean missed = false;
        for (long d = start; d < start + total && d <= now; d++) {
            if (!studied(s, u, d).isEmpty()) {
                success++;
            } else if (d < now) {
                missed = true;
            }
        }
        int status = missed ? 3 : success >= total ? 2 : 1;
        return new int[]{status, success, (int) Math.min(total, now - start + 1)};
    }

    static int participants(StudyStore s, long id) {
        int n = 0;
        for (String key : s.challengeStarts.keySet()) {
            n += key.endsWith(":" + id) ? 1 : 0;
        }
        return n;
    }

    static JsonObject view(StudyStore s, String u, long id) {
        JsonObject c = s.challenges.get(id);
        JsonObject v = c.deepCopy();
        long deadline = s.loadTime + StudyStore.num(c, "endDayOffset") * 86_400_000L;
        v.addProperty("name", c.get("title").getAsString());
        v.addProperty("endDay", deadline);
        v.addProperty("deadline", deadline);
        v.addProperty("userCount", participants(s, id));
        v.addProperty("enrollCount", participants(s, id));
        v.addProperty("userStatus", progress(s, u, id)[0]);
        v.addProperty("status", System.currentTimeMillis() < deadline ? 1 : 0);
        v.addProperty("image", c.get("img").getAsString());
        v.addProperty("minutes", c.get("challengeMatchLimit").getAsInt());
        v.addProperty("days", c.get("challengeMatchDay").getAsInt());
        v.addProperty("description", c.get("challengeMatchContent").getAsString());
        v.addProperty("rule", c.get("challengeMatchRule").getAsString());
        v.remove("endDayOffset");
        v.remove("dayTasks");
        return v;
    }

    static Object list(StudyStore s, String u, boolean byPopularity) {
        List<JsonObject> all = new ArrayList<>();
        for (Long id : s.challenges.keySet()) {
            all.add(view(s, u, id));
        }
        if (byPopularity) {
            all.sort((a, b) -> b.get("userCount").getAsInt() - a.get("userCount").getAsInt());
        }
        JsonArray out = new JsonArray();
        if (byPopularity) {
            // the learning centre's preview: the most popular ones; isMore shows its "all" entry
            all.stream().limit(POPULAR_PREVIEW).forEach(out::add);
            JsonObject d = new JsonObject();
            d.add("popularityList", out);
            d.addProperty("isMore", all.size() > POPULAR_PREVIEW);
            return StudyRoutes.ok(d);
        }
        all.forEach(out::add);
        return StudyRoutes.ok(out);
    }

    static Object myList(Backend.Req req, StudyStore s, String u) {
        JsonArray started = new JsonArray();
        JsonArray ended = new JsonArray();
        for (Long id : s.challenges.keySet()) {
            JsonObject v = view(s, u, id);
            int status = v.get("userStatus").getAsInt();
            if (status == 1) {
                started.add(v);
            } else if (status > 1) {
                ended.add(v);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("startCount", started.size());
        d.add("startList", started);
        d.addProperty("endCount", ended.size());
        d.add("endList", ended);
        return StudyRoutes.ok(d);
    }

    /** The challenge's courses as the course lists read them (CourseListBean). */
    static Object courses(StudyStore s, String u, long id) {
        CourseStore cs = CourseStore.get();
        JsonArray out = new JsonArray();
        JsonArray ids = s.challenges.get(id).getAsJsonArray("goodIds");
        synchronized (cs) {
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JsonObject g = cs.goods(ids.get(i).getAsLong());
                if (g != null) {
                    out.add(CourseRoutes.goodsItem(cs, g, u));
                }
            }
        }
        return StudyRoutes.ok(out);
    }

    static Object detail(StudyStore s, String u, long id) {
        return StudyRoutes.ok(view(s, u, id));
    }

    static Object start(StudyStore s, String u, long id) {
        JsonObject v = view(s, u, id);
        if (v.get("status").getAsInt() != 1) {
            return Backend.fail(500, "该挑战已截止");
        }
        if (v.get("type").getAsInt() != 1) {
            return Backend.fail(500, "线下挑战请到现场报名");
        }
        if (v.get("userStatus").getAsInt() == 1) {
            return Backend.fail(500, "你已在挑战中");
        }
        s.challengeStarts.put(u + ":" + id, today());
        return Backend.ok(new JsonPrimitive(true), "报名成功");
    }

    static Object today(Backend.Req req, StudyStore s, String u, long id) {
        Long start = s.challengeStarts.get(u + ":" + id);
        if (start == null) {
            return Backend.fail(500, "你还没有参加该挑战");
        }
        JsonObject c = s.challenges.get(id);
        int total = c.get("challengeMatchDay").getAsInt();
        int[] p = progress(s, u, id);
        long now = today();
        int todayNum = (int) Math.min(total, now - start + 1);
        int dayNum = req.intParam("dayNum", todayNum);
        if (dayNum < 1 || dayNum > total) {
            dayNum = todayNum;
        }
        JsonArray days = new JsonArray();
        for (int i = 1; i <= total; i++) {
            long d = start + i - 1;
            JsonObject day = new JsonObject();
            day.addProperty("dayNum", i);
            day.addProperty("isBefore", d < now);
            day.addProperty("isClick", d <= now);
            day.addProperty("isSuccess", d <= now && !studied(s, u, d).isEmpty());
            day.addProperty("date", LocalDate.ofEpochDay(d).format(DateTimeFormatter.ISO_LOCAL_DATE));
            days.add(day);
        }
        boolean doneToday = !studied(s, u, now).isEmpty();
        JsonObject v = view(s, u, id);
        v.addProperty("challengeId", id);
        v.addProperty("dayId", dayNum);
        v.add("days", days);
        // the day's tasks (study.json dayTasks, one list a day) done that day: a task is done by a
        // practice of the subject it names, handed in that day; the percentage is their share
        JsonArray tasks = c.getAsJsonArray("dayTasks");
        JsonArray dayTasks = tasks == null || tasks.size() < dayNum ? new JsonArray() : tasks.get(dayNum - 1).getAsJsonArray();
        JsonArray done = new JsonArray();
        for (JsonElement t : dayTasks) {
            for (StudyStore.Session ses : s.sessions.values()) {
                if (u.equals(ses.userId) && ses.status == 1 && day(ses.submitTime) == start + dayNum - 1
                        && t.getAsString().startsWith(ses.refName) && !done.contains(t)) {
                    done.add(t);
                }
            }
        }
        v.add("studyDetails", done);
        v.addProperty("successDay", p[1]);
        v.addProperty("successPercentage", p[1] * 100 / total);
        v.addProperty("todaySuccessPercentage", dayTasks.size() == 0 ? 0 : done.size() * 100 / dayTasks.size());
        v.addProperty("userTodayStatus", p[0] == 3 ? 2 : doneToday ? 1 : 0);
        v.addProperty("isRetry", p[0] == 3);
        int others = 0;
        int beaten = 0;
        int doneTodayCount = 0;
        JsonArray avatars = new JsonArray();
        for (String key : s.challengeStarts.keySet()) {
            if (!key.endsWith(":" + id)) {
                continue;
            }
            String other = key.substring(0, key.indexOf(':'));
            if (!studied(s, other, now).isEmpty()) {
                doneTodayCount++;
            }
            JsonObject user = Backend.store().usersById.get(other);
            if (user != null && avatars.size() < 5) {
                avatars.add(Store.str(user, "avatar"));
            }
            if (!other.equals(u)) {
                others++;
                beaten += progress(s, other, id)[1] < p[1] ? 1 : 0;
            }
        }
        v.addProperty("daySuccessCount", doneTodayCount);
        v.addProperty("userSuccessCount", doneTodayCount);
        v.addProperty("surpassPercentage", others == 0 ? 100 : beaten * 100 / others);
        v.add("userAvatars", avatars);
        return StudyRoutes.ok(v);
    }

    /** POST {operation (1 sets, 2 cancels), hour, minute} keeps or drops the reminder; GET answers it. */
    static Object clock(Backend.Req req, StudyStore s, String u) {
        if ("POST".equalsIgnoreCase(req.method)) {
            int hour = req.intParam("hour", -1);
            int minute = req.intParam("minute", -1);
            if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
                return Backend.fail(400, "提醒时间无效");
            }
            JsonObject c = new JsonObject();
            c.addProperty("operation", req.intParam("operation", 1));
            c.addProperty("isOpen", req.intParam("operation", 1) == 1);
            if (req.intParam("operation", 1) == 2) {
                // cancelled: no time kept, so the picker offers a new one
                s.clocks.remove(u);
                return StudyRoutes.ok(c);
            }
            c.addProperty("hour", hour);
            c.addProperty("minute", minute);
            s.clocks.put(u, c);
            return StudyRoutes.ok(c.deepCopy());
        }
        JsonObject c = s.clocks.get(u);
        if (c == null) {
            // No reminder set: no time to preselect.
            c = new JsonObject();
            c.addProperty("operation", 0);
            c.addProperty("isOpen", false);
        }
        return StudyRoutes.ok(c.deepCopy());
    }
}
