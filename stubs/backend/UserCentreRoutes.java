// Backend stand-in: the endpoints of the user centre (flowers, lucky draw, reviews, records, cards, class, jobs).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.AccountRoutes.open;
import static backend.AccountRoutes.page;
import static backend.AccountRoutes.uid;
import static backend.AccountRoutes.user;

/** User-centre endpoints, registered by {@link AccountRoutes}; state in {@link AccountStore}. */
final class UserCentreRoutes {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private UserCentreRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        // flowers, class and achievements
        user(routes, "/api/celery/achievement/redFlowerCheck", UserCentreRoutes::redFlowerCheck);
        user(routes, "/api/celery/achievement/myRedFlower", UserCentreRoutes::myRedFlower);
        open(routes, "/api/celery/achievement/redFlowerRule", (r, u, d) -> Backend.ok(d.obj("flowerRule").deepCopy(), "success"));
        user(routes, "/api/celery/achievement/info", UserCentreRoutes::classInfo);
        user(routes, "/api/celery/achievement/classDynamic", UserCentreRoutes::classDynamic);
        user(routes, "/api/celery/userCourse/classMembers", UserCentreRoutes::classMembers);
        // the question-bank qualification shown in the user tab (the teacher role is HomeworkRoutes')
        user(routes, "/api/tea/sac/user/qualification", (r, u, d) -> Backend.ok(AccountRoutes.bool(u.has("qualified") && u.get("qualified").getAsBoolean()), "success"));
        // records, tips, listener card
        user(routes, "/api/celery/course/playRecord", UserCentreRoutes::playRecords);
        open(routes, "/api/beet/shore/tips/list", (r, u, d) -> {
            CourseRoutes.shoreTipsSeen(r);
            return Backend.ok(d.list("shoreTips").deepCopy(), "success");
        });
        user(routes, "/api/celery/userCourseCertificate", UserCentreRoutes::certificate);
        user(routes, "/api/chili/usergoods/offlineCourseSaveUserInfo", UserCentreRoutes::reserveListenerCard);
        // reviews
        open(routes, "/api/celery/sheduleComment/commitTagList", UserCentreRoutes::commentTags);
        user(routes, "/api/celery/sheduleComment/commit", UserCentreRoutes::commitComment);
        user(routes, "/api/celery/sheduleComment/detail", UserCentreRoutes::commentDetail);
        open(routes, "/api/celery/sheduleComment/pageList", UserCentreRoutes::lessonComments);
        open(routes, "/api/celery/sheduleComment/list", (r, u, d) -> comments(r, d, "courseId", null));
        open(routes, "/api/celery/sheduleComment/teacherAllComments", UserCentreRoutes::teacherComments);
        // jobs board
        open(routes, "/api/chili/jobInfo/page", UserCentreRoutes::jobPage);
        open(routes, "/api/chili/jobInfo/search", UserCentreRoutes::jobSearch);
        user(routes, "/api/chili/userJobInfo/signUp", UserCentreRoutes::jobSignUp);
        user(routes, "/api/chili/userJobInfo/queue", UserCentreRoutes::jobQueue);
        user(routes, "/api/chili/userJobInfo/cancelQueue", UserCentreRoutes::jobCancel);
        // lucky draw
        open(routes, "/api/beet/luck/info", (r, u, d) -> Backend.ok(d.obj("luckConfig").deepCopy(), "success"));
        open(routes, "/api/beet/luck/champion", UserCentreRoutes::luckChampions);
        open(routes, "/api/beet/luck/story", UserCentreRoutes::luckStories);
        open(routes, "/api/beet/luck/detail", UserCentreRoutes::luckDetail);
        user(routes, "/api/beet/luck/draw", UserCentreRoutes::luckDraw);
    }

    // ---- flowers and class ----------------------------------------------------------------------

    static List<JsonObject> flowersOf(String userId, String courseId, AccountStore d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : AccountStore.where(d.list("flowerRecords"), "userId", userId)) {
            if (courseId == null || courseId.equals(Store.str(r, "courseId"))) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("finishTime").getAsLong()).reversed());
        return out;
    }

    static int sum(List<JsonObject> records) {
        int n = 0;
        for (JsonObject r : records) {
            n += r.get("rewardNum").getAsInt();
        }
        return n;
    }

    /** The red flowers the user holds. */
    static int flowerCount(JsonObject user, AccountStore d) {
        return sum(flowersOf(uid(user), null, d));
    }

    /**
     * {tasks not finished, tasks finished and not taken}: each class of the user is a task of
     * reaching its flower target; reached counts as finished.
     */
    static int[] taskCounts(JsonObject user, AccountStore d) {
        int[] n = new int[2];
        for (JsonObject c : classesOf(user, d)) {
            int have = sum(flowersOf(uid(user), Store.str(c, "courseId"), d));
            n[have >= c.get("targetRedFlowerNum").getAsInt() ? 1 : 0]++;
        }
        return n;
    }

    static List<JsonObject> classesOf(JsonObject user, AccountStore d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.list("classes")) {
            if (e.getAsJsonObject().getAsJsonArray("members").contains(user.get("userId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * A lesson finished (courseId, scheduleId): one flower the first time, show 1; later calls
     * answer show 0 with no new flower.
     */
    static Object redFlowerCheck(Backend.Req req, JsonObject user, AccountStore d) {
        String courseId = req.param("courseId");
        String scheduleId = req.param("scheduleId");
        if (courseId == null || scheduleId == null || ("0".equals(courseId) && "0".equals(scheduleId))) {
            return Backend.fail(400, "课程不存在");
        }
        String action = "课节" + scheduleId;
        boolean seen = false;
        for (JsonObject r : flowersOf(uid(user), courseId, d)) {
            seen |= action.equals(Store.str(r, "scheduleId"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", req.intParam("type", 1));
        out.addProperty("show", seen ? 0 : 1);
        out.addProperty("redFlowerNum", seen ? 0 : 1);
        if (!seen) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid(user));
            r.addProperty("courseId", Long.parseLong(courseId));
            r.addProperty("scheduleId", action);
            r.addProperty("actionName", "完成课节学习");
            r.addProperty("subMessage", action);
            r.addProperty("rewardNum", 1);
            r.addProperty("finishTime", req.now);
            d.list("flowerRecords").add(r);
        }
        return Backend.ok(out, "success");
    }

    static Object myRedFlower(Backend.Req req, JsonObject user, AccountStore d) {
        List<JsonObject> records = flowersOf(uid(user), req.param("courseId"), d);
        JsonObject out = new JsonObject();
        out.addProperty("avatar", Store.str(user, "avatar"));
        out.addProperty("nickName", Store.str(user, "nickname"));
        out.addProperty("rewardNum", sum(records));
        out.add("record", page(records, req, 20).get("list"));
        return Backend.ok(out, "success");
    }

    static JsonObject classOf(Backend.Req req, JsonObject user, AccountStore d) {
        for (JsonObject c : classesOf(user, d)) {
            if (Store.str(c, "courseId").equals(req.param("courseId"))) {
                return c;
            }
        }
        return null;
    }

    /** The user's class of a course: members with their flowers, the user's achievements. */
    static Object classInfo(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject c = classOf(req, user, d);
        if (c == null) {
            return Backend.fail(500, "你还没有加入该课程的班级");
        }
        String courseId = Store.str(c, "courseId");
        JsonArray members = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("members")) {
            JsonObject o = memberRow(id.getAsString(), courseId, d);
            if (o != null) {
                members.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("courseId", c.get("courseId").getAsLong());
        out.addProperty("courseName", Store.str(c, "courseName"));
        out.addProperty("isProtocolCourse", c.get("isProtocolCourse").getAsInt());
        out.addProperty("targetRedFlowerNum", c.get("targetRedFlowerNum").getAsInt());
        out.addProperty("nickName", Store.str(user, "nickname"));
        out.addProperty("avatar", Store.str(user, "avatar"));
        out.addProperty("rewardNum", sum(flowersOf(uid(user), courseId, d)));
        out.add("classUserList", members);
        out.addProperty("classUserTotal", members.size());
        JsonArray achievements = new JsonArray();
        news(c, d).forEach(achievements::add);
        out.add("achievementInfoList", achievements);
        return Backend.ok(out, "success");
    }

    /** A class member's row: id, nickname, avatar and the red flowers earned in the course; null for an unknown user. */
    static JsonObject memberRow(String userId, String courseId, AccountStore d) {
        JsonObject m = Backend.store().usersById.get(userId);
        if (m == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("nickName", Store.str(m, "nickname"));
        o.addProperty("avatar", Store.str(m, "avatar"));
        o.addProperty("rewardNum", sum(flowersOf(userId, courseId, d)));
        return o;
    }

    /** The class of a course ranked by red flowers (most first, ties in member order), and the user's own place. */
    static Object classMembers(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject c = classOf(req, user, d);
        if (c == null) {
            return Backend.fail(500, "你还没有加入该课程的班级");
        }
        String courseId = Store.str(c, "courseId");
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("members")) {
            JsonObject o = memberRow(id.getAsString(), courseId, d);
            if (o != null) {
                // the members screen reads rewardNum as a string
                o.addProperty("rewardNum", Store.str(o, "rewardNum"));
                ranked.add(o);
            }
        }
        ranked.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(Store.str(o, "rewardNum"))).reversed());
        JsonArray items = new JsonArray();
        JsonObject out = new JsonObject();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject o = ranked.get(i);
            o.addProperty("index", String.valueOf(i + 1));
            items.add(o);
            if (uid(user).equals(Store.str(o, "userId"))) {
                for (String f : new String[]{"index", "nickName", "avatar", "rewardNum"}) {
                    out.add(f, o.get(f));
                }
            }
        }
        out.add("classUserItems", items);
        return Backend.ok(out, "success");
    }

    /** What the classmates of a course earned, newest first. */
    static Object classDynamic(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject c = classOf(req, user, d);
        if (c == null) {
            return Backend.ok(new JsonArray(), "success");
        }
        return Backend.ok(page(news(c, d), req, 20).get("list"), "success");
    }

    /** The class's news: each member's red flowers, named by the member and what they did, newest first. */
    static List<JsonObject> news(JsonObject c, AccountStore d) {
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("members")) {
            JsonObject m = Backend.store().usersById.get(id.getAsString());
            for (JsonObject r : flowersOf(id.getAsString(), Store.str(c, "courseId"), d)) {
                JsonObject o = new JsonObject();
                o.addProperty("nickName", Store.str(m, "nickname"));
                o.addProperty("avatar", Store.str(m, "avatar"));
                o.addProperty("objMessage", Store.str(r, "actionName") + " " + Store.str(r, "subMessage"));
                o.addProperty("rewardNum", r.get("rewardNum").getAsInt());
                o.addProperty("finishTime", r.get("finishTime").getAsLong());
                news.add(o);
            }
        }
        news.sort(Comparator.comparingLong((JsonObject o) -> o.get("finishTime").getAsLong()).reversed());
        return news;
    }

    // ---- records and listener card --------------------------------------------------------------

    /**
     * The lessons the user watched (the course store's learned marks, newest first) in courses the
     * user owns, as NewRecordBean reads them; the store keeps no watch time or length, so a record
     * is dated by its lesson's start (as the learning centre counts it) and has no cumulateTime.
     */
    static Object playRecords(Backend.Req req, JsonObject user, AccountStore d) {
        CourseStore cs = CourseStore.get();
        List<JsonObject> mine = new ArrayList<>();
        synchronized (cs) {
            List<JsonObject> owned = CourseRoutes.owned(cs, uid(user), null);
            for (String mark : cs.user(uid(user)).marks) {
                JsonObject s = mark.startsWith("learned:") ? cs.find("schedules", "courseScheduleId", mark.substring(8)) : null;
                long courseId = CourseRoutes.l(s, "courseId");
                if (s == null || owned.stream().noneMatch(c -> CourseRoutes.l(c, "courseId") == courseId)) {
                    continue;
                }
                JsonObject t = CourseRoutes.teacher(cs, CourseRoutes.l(s, "teacherId"));
                JsonObject o = new JsonObject();
                o.addProperty("scene", 1);
                o.addProperty("courseId", courseId);
                o.addProperty("name", Store.str(cs.goodsOfCourse(courseId), "goodsName"));
                o.addProperty("scheduleName", Store.str(s, "scheduleName"));
                o.addProperty("teacherName", Store.str(t, "name"));
                o.addProperty("techerThumbnail", Store.str(t, "avatar"));
                o.addProperty("lastWatchTime", CourseRoutes.l(s, "startTime"));
                mine.add(0, o);
            }
        }
        return Backend.ok(page(mine, req, 50), "success");
    }

    /**
     * GET courseId: the user's listener card of the course (created unfinished on first look);
     * POST userCourseCertificateId, realName, phoneNo, avatar: fills it in, data {success}.
     */
    static Object certificate(Backend.Req req, JsonObject user, AccountStore d) {
        JsonArray cards = d.list("certificates");
        if (!"POST".equalsIgnoreCase(req.method)) {
            String courseId = req.param("courseId");
            if (courseId == null) {
                return Backend.fail(400, "课程不存在");
            }
            for (JsonObject c : AccountStore.where(cards, "userId", uid(user))) {
                if (courseId.equals(Store.str(c, "courseId"))) {
                    return Backend.ok(c.deepCopy(), "success");
                }
            }
            JsonObject c = new JsonObject();
            long id = d.nextId();
            c.addProperty("userId", uid(user));
            c.addProperty("userCourseCertificateId", String.valueOf(id));
            c.addProperty("courseId", Long.parseLong(courseId));
            JsonObject cls = d.find("classes", "courseId", courseId);
            c.addProperty("courseName", cls == null ? "" : Store.str(cls, "courseName"));
            c.addProperty("realName", Store.str(user, "realname"));
            c.addProperty("phoneNo", Store.str(user, "phone"));
            c.addProperty("avatar", Store.str(user, "avatar"));
            c.addProperty("finished", false);
            c.addProperty("sid", "");
            c.addProperty("seatNum", "");
            cards.add(c);
            return Backend.ok(c.deepCopy(), "success");
        }
        JsonObject card = null;
        for (JsonObject c : AccountStore.where(cards, "userId", uid(user))) {
            if (Store.str(c, "userCourseCertificateId").equals(req.param("userCourseCertificateId"))) {
                card = c;
            }
        }
        if (card == null) {
            return Backend.fail(404, "听课证不存在");
        }
        String name = req.param("realName");
        String phone = req.param("phoneNo");
        if (name == null || name.trim().length() < 2) {
            return Backend.fail(400, "请输入真实姓名");
        }
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        if (req.param("avatar") == null) {
            return Backend.fail(400, "请上传证件照");
        }
        int seat = 0;
        for (JsonElement e : cards) {
            seat += e.getAsJsonObject().get("finished").getAsBoolean() ? 1 : 0;
        }
        card.addProperty("realName", name.trim());
        card.addProperty("phoneNo", phone.trim());
        card.addProperty("avatar", req.param("avatar"));
        card.addProperty("finished", true);
        card.addProperty("sid", "T" + Store.str(card, "userCourseCertificateId"));
        card.addProperty("seatNum", String.valueOf(seat + 1));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        return Backend.ok(out, "生成成功");
    }

    /**
     * Books a listener card of an offline course (name, phone, goodsId, courseId): data
     * {result 1, url of the card page}; a second booking of the same course is refused.
     */
    static Object reserveListenerCard(Backend.Req req, JsonObject user, AccountStore d) {
        String name = req.param("name");
        String phone = req.param("phone");
        String goodsId = req.param("goodsId");
        if (goodsId == null) {
            return Backend.fail(400, "课程不存在");
        }
        if (name == null || name.trim().length() < 2) {
            return Backend.fail(400, "姓名过短");
        }
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            return Backend.fail(400, "请检查手机号");
        }
        for (JsonObject r : AccountStore.where(d.list("listenerCards"), "userId", uid(user))) {
            if (goodsId.equals(Store.str(r, "goodsId"))) {
                return Backend.fail(500, "你已预约过该课程");
            }
        }
        JsonObject r = new JsonObject();
        long id = d.nextId();
        r.addProperty("id", id);
        r.addProperty("userId", uid(user));
        r.addProperty("goodsId", goodsId);
        r.addProperty("courseId", req.param("courseId") == null ? "" : req.param("courseId"));
        r.addProperty("name", name.trim());
        r.addProperty("phone", phone.trim());
        r.addProperty("result", 1);
        r.addProperty("url", "https://pages.app-host.example/listenerCard.html?id=" + id);
        r.addProperty("createTime", req.now);
        d.list("listenerCards").add(r);
        return Backend.ok(r.deepCopy(), "预约成功");
    }

    // ---- reviews --------------------------------------------------------------------------------

    private static final String[] STARS = {"onestar", "twostar", "threestar", "fourstar", "fivestar"};

    static Object commentTags(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < STARS.length; i++) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : AccountStore.where(d.list("commentTags"), "star", i + 1)) {
                JsonObject o = t.deepCopy();
                o.addProperty("tag", Store.str(t, "name"));
                o.addProperty("selected", false);
                tags.add(o);
            }
            out.add(STARS[i], tags);
        }
        return Backend.ok(out, "success");
    }

    /** Reviews a lesson: content required (140 characters at most), score 1-5, chosen tags. */
    static Object commitComment(Backend.Req req, JsonObject user, AccountStore d) {
        String content = req.param("content");
        int score = req.intParam("score", 0);
        if (content == null || content.trim().isEmpty()) {
            return Backend.fail(400, "请输入评价内容");
        }
        if (content.length() > 140) {
            return Backend.fail(400, "评价内容不能超过140字");
        }
        if (score < 1 || score > 5) {
            return Backend.fail(400, "请为课程打分");
        }
        String course = req.param("courseId");
        String schedule = req.param("courseScheduleId");
        for (JsonObject c : AccountStore.where(d.list("comments"), "userId", uid(user))) {
            if (Store.str(c, "courseId").equals(course) && Store.str(c, "courseScheduleId").equals(schedule)) {
                return Backend.fail(500, "你已评价过该课节");
            }
        }
        StringBuilder names = new StringBuilder();
        String tagIds = req.param("tagIds");
        if (tagIds != null && tagIds.startsWith("[")) {
            for (JsonElement id : JsonParser.parseString(tagIds).getAsJsonArray()) {
                JsonObject tag = d.find("commentTags", "id", id.getAsLong());
                if (tag != null) {
                    names.append(names.length() == 0 ? "" : ",").append(Store.str(tag, "name"));
                }
            }
        }
        JsonObject c = new JsonObject();
        long id = d.nextId();
        c.addProperty("courseScheduleCommentId", id);
        c.addProperty("userId", uid(user));
        c.addProperty("userNick", Store.str(user, "nickname"));
        c.addProperty("avatar", Store.str(user, "avatar"));
        c.addProperty("courseId", course == null ? 0 : Long.parseLong(course));
        c.addProperty("courseScheduleId", schedule == null ? 0 : Long.parseLong(schedule));
        c.addProperty("teacherId", req.intParam("teacherId", 0));
        c.addProperty("teacherName", req.param("teacherName") == null ? "" : req.param("teacherName"));
        c.addProperty("score", score);
        c.addProperty("content", content.trim());
        c.addProperty("tagNames", names.toString());
        c.addProperty("createTime", req.now);
        d.list("comments").add(c);
        JsonObject out = new JsonObject();
        out.addProperty("courseScheduleCommentId", id);
        return Backend.ok(out, "评价成功");
    }

    static JsonObject commentView(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("id", c.get("courseScheduleCommentId").getAsLong());
        o.addProperty("nickName", Store.str(c, "userNick"));
        // the lesson's reviews list show the chosen tags, read as labelList
        JsonArray labels = new JsonArray();
        for (String t : Store.str(c, "tagNames").split(",")) {
            if (!t.isEmpty()) {
                labels.add(t);
            }
        }
        o.add("labelList", labels);
        return o;
    }

    static Object commentDetail(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject c = d.find("comments", "courseScheduleCommentId", req.param("courseScheduleCommentId"));
        if (c == null || !uid(user).equals(Store.str(c, "userId"))) {
            return Backend.fail(404, "评论不存在");
        }
        // what the my-comment screen reads: the lesson, its teacher, the comment and its replies
        CourseStore cs = CourseStore.get();
        JsonObject lesson = cs.find("schedules", "courseScheduleId", c.get("courseScheduleId").getAsLong());
        JsonObject teacher = lesson == null ? null : cs.find("teachers", "id", lesson.get("teacherId").getAsLong());
        JsonObject out = new JsonObject();
        out.addProperty("scheduleName", lesson == null ? "" : Store.str(lesson, "scheduleName"));
        out.addProperty("startTime", lesson == null ? 0 : lesson.get("startTime").getAsLong());
        out.addProperty("endTime", lesson == null ? 0 : lesson.get("endTime").getAsLong());
        if (teacher != null) {
            JsonObject info = new JsonObject();
            info.addProperty("teacherId", teacher.get("id").getAsLong());
            info.addProperty("name", Store.str(teacher, "name"));
            info.addProperty("thumbnail", Store.str(teacher, "avatar"));
            info.addProperty("slogan", Store.str(teacher, "slogan"));
            out.add("teacherInfo", info);
        }
        out.add("comment", commentView(c));
        out.add("commentReplys", c.has("replies") ? c.get("replies").deepCopy() : new JsonArray());
        return Backend.ok(out, "success");
    }

    /** A teacher's reviews (one page) with the teacher's card and average score. */
    static Object teacherComments(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject out = (JsonObject) comments(req, d, "teacherId", null);
        JsonObject p = out.getAsJsonObject("data");
        JsonObject teacher = CourseStore.get().find("teachers", "id", req.param("teacherId"));
        if (teacher != null) {
            JsonObject info = new JsonObject();
            info.addProperty("famousTag", teacher.has("famous") && teacher.get("famous").getAsBoolean() ? 1 : 0);
            info.addProperty("thumbnail", Store.str(teacher, "avatar"));
            info.addProperty("name", Store.str(teacher, "name"));
            info.addProperty("slogan", Store.str(teacher, "slogan"));
            info.addProperty("introduce", Store.str(teacher, "introduce"));
            info.add("majorInfo", new JsonArray());
            info.addProperty("likeTotal", String.valueOf(p.get("totalCount").getAsInt()));
            p.add("teacherStaticInfo", info);
        }
        p.addProperty("learnFlag", false); // the store keeps no study bond to a teacher
        p.addProperty("score", String.valueOf(p.get("averageScore").getAsDouble()));
        JsonObject page = new JsonObject();
        page.addProperty("total", String.valueOf(p.get("totalCount").getAsInt()));
        p.add("page", page);
        return out;
    }

    /** Reviews filtered by one or two id parameters (empty or 0 = any), newest first, paged. */
    static Object comments(Backend.Req req, AccountStore d, String by, String by2) {
        List<JsonObject> out = new ArrayList<>();
        String v = req.param(by);
        String v2 = by2 == null ? null : req.param(by2);
        for (JsonElement e : d.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            boolean match = v == null || "0".equals(v) || v.equals(Store.str(c, by));
            boolean match2 = v2 == null || "0".equals(v2) || v2.equals(Store.str(c, "courseScheduleId"));
            if (match && match2) {
                out.add(commentView(c));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        JsonObject p = page(out, req, 10);
        double total = 0;
        for (JsonObject c : out) {
            total += c.get("score").getAsInt();
        }
        p.addProperty("averageScore", out.isEmpty() ? 0 : Math.round(total / out.size() * 10) / 10.0);
        return Backend.ok(p, "success");
    }

    /**
     * A lesson's reviews with its header: the teacher and times of the schedule, the average
     * score, the page total and the id of the signed-in user's own review ("" when none yet).
     */
    static Object lessonComments(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject p = (JsonObject) ((JsonObject) comments(req, d, "courseId", "scheduleId")).get("data");
        JsonObject schedule = CourseStore.get().find("schedules", "courseScheduleId", req.param("scheduleId"));
        if (schedule != null) {
            JsonObject teacher = CourseStore.get().find("teachers", "id", schedule.get("teacherId").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("teacherId", schedule.get("teacherId").getAsString());
            info.addProperty("name", teacher == null ? "" : Store.str(teacher, "name"));
            info.addProperty("thumbnail", teacher == null ? "" : Store.str(teacher, "avatar"));
            p.add("teacherStaticInfo", info);
            p.addProperty("startTime", schedule.get("startTime").getAsLong());
            p.addProperty("endTime", schedule.get("endTime").getAsLong());
            p.addProperty("showTime", true);
        }
        p.addProperty("score", p.get("averageScore").getAsString());
        JsonObject total = new JsonObject();
        total.addProperty("total", p.get("total").getAsString());
        p.add("page", total);
        String mine = "";
        for (JsonElement e : p.getAsJsonArray("list")) {
            if (user != null && uid(user).equals(Store.str(e.getAsJsonObject(), "userId"))) {
                mine = Store.str(e.getAsJsonObject(), "courseScheduleCommentId");
            }
        }
        p.addProperty("commentId", mine);
        return Backend.ok(p, "success");
    }

    // ---- jobs board -----------------------------------------------------------------------------

    static JsonObject jobView(JsonObject job, JsonObject user, AccountStore d) {
        JsonObject o = job.deepCopy();
        // only the position the user queued for is marked as queued
        JsonObject entry = user == null ? null : activeQueue(user, Store.str(job, "goodsId"), d);
        boolean queued = entry != null && Store.str(entry, "goodsJobInfoId").equals(Store.str(job, "id"));
        // a position whose places are all taken (signedUpNum of recruitmentNum) takes a queue instead
        boolean full = job.has("signedUpNum") && job.get("signedUpNum").getAsInt() >= job.get("recruitmentNum").getAsInt();
        o.addProperty("canSignUp", !queued && !full);
        return o;
    }

    /** The user's queue entry (status 2, the app's 排队中; 4 已取消, 5 超时取消) for the jobs of one course, or null. */
    static JsonObject activeQueue(JsonObject user, String goodsId, AccountStore d) {
        for (JsonObject q : AccountStore.where(d.list("jobQueue"), "userId", uid(user))) {
            if (Store.str(q, "goodsId").equals(goodsId) && q.get("status").getAsInt() == 2) {
                return q;
            }
        }
        return null;
    }

    static Object jobPage(Backend.Req req, JsonObject user, AccountStore d) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject j : AccountStore.where(d.list("jobs"), "goodsId", req.param("goodsId"))) {
            jobs.add(jobView(j, user, d));
        }
        return Backend.ok(page(jobs, req, 10), "success");
    }

    static Object jobSearch(Backend.Req req, JsonObject user, AccountStore d) {
        String keyword = req.param("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return Backend.fail(400, "请输入搜索关键词");
        }
        JsonArray out = new JsonArray();
        for (JsonObject j : AccountStore.where(d.list("jobs"), "goodsId", req.param("goodsId"))) {
            String text = Store.str(j, "positionCode") + Store.str(j, "recruitingPosition") + Store.str(j, "recruitingUnit")
                    + Store.str(j, "employingBureau") + Store.str(j, "deptName");
            if (text.contains(keyword.trim())) {
                out.add(jobView(j, user, d));
            }
        }
        return Backend.ok(out, "success");
    }

    /** Queues for a job (goodsId, id, phone): one active entry per course, held for 7 days. */
    static Object jobSignUp(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject job = d.find("jobs", "id", req.param("id"));
        if (job == null || !Store.str(job, "goodsId").equals(req.param("goodsId"))) {
            return Backend.fail(404, "职位不存在");
        }
        String phone = req.param("phone");
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        if (activeQueue(user, Store.str(job, "goodsId"), d) != null) {
            return Backend.fail(500, "你已在排队中，请先取消当前排队");
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", d.nextId());
        q.addProperty("userId", uid(user));
        q.addProperty("goodsId", job.get("goodsId").getAsLong());
        q.addProperty("goodsSkuId", req.intParam("goodsSkuId", 0));
        q.addProperty("goodsName", CourseRoutes.s(CourseStore.get().goods(job.get("goodsId").getAsLong()), "goodsName"));
        q.addProperty("goodsSkuName", "");
        q.addProperty("goodsJobInfoId", job.get("id").getAsLong());
        q.addProperty("phone", phone.trim());
        q.addProperty("status", 2);
        q.addProperty("expireTime", req.now + 7L * 24 * 3600 * 1000);
        q.add("jobInfo", job.deepCopy());
        d.list("jobQueue").add(q);
        return Backend.ok(AccountRoutes.bool(true), "排队登记成功");
    }

    static Object jobQueue(Backend.Req req, JsonObject user, AccountStore d) {
        JsonArray out = new JsonArray();
        for (JsonObject q : AccountStore.where(d.list("jobQueue"), "userId", uid(user))) {
            if (q.get("status").getAsInt() == 2 && q.get("expireTime").getAsLong() < req.now) {
                q.addProperty("status", 5);
            }
            out.add(q.deepCopy());
        }
        return Backend.ok(out, "success");
    }

    static Object jobCancel(Backend.Req req, JsonObject user, AccountStore d) {
        for (JsonObject q : AccountStore.where(d.list("jobQueue"), "userId", uid(user))) {
            if (Store.str(q, "id").equals(req.param("id"))) {
                if (q.get("status").getAsInt() != 2) {
                    return Backend.fail(500, "该排队已结束");
                }
                q.addProperty("status", 4);
                return Backend.ok(AccountRoutes.bool(true), "已取消排队");
            }
        }
        return Backend.fail(404, "排队记录不存在");
    }

    // ---- lucky draw -----------------------------------------------------------------------------

    /** Everybody's draws, best score first (the leaderboard), paged. */
    static Object luckChampions(Backend.Req req, JsonObject user, AccountStore d) {
        List<JsonObject> draws = AccountStore.where(d.list("luckDraws"), "userId", null);
        draws.sort(Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(Store.str(o, "score"))).reversed());
        return Backend.ok(page(draws, req, 10), "success");
    }

    /** Stories filtered by signType, examType and materialType ("all", "全部", "随缘" = any), paged. */
    static Object luckStories(Backend.Req req, JsonObject user, AccountStore d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.list("luckStories")) {
            JsonObject s = e.getAsJsonObject();
            boolean ok = true;
            for (String f : new String[]{"signType", "examType", "materialType"}) {
                String v = req.param(f);
                ok &= v == null || "all".equals(v) || "全部".equals(v) || "随缘".equals(v) || v.equals(Store.str(s, f));
            }
            if (ok) {
                JsonObject o = s.deepCopy();
                o.addProperty("id", s.get("storyId").getAsLong()); // the app's LuckStory reads "id"
                out.add(o);
            }
        }
        return Backend.ok(page(out, req, 10), "success");
    }

    /** One draw (its sign and score) or, failing that, one story, by id. */
    static Object luckDetail(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject draw = d.find("luckDraws", "id", req.param("id"));
        if (draw == null) {
            draw = d.find("luckStories", "storyId", req.param("id"));
        }
        return draw == null ? Backend.fail(404, "记录不存在") : Backend.ok(draw.deepCopy(), "success");
    }

    /**
     * Draws a sign for the user (config id, examType): the sign is picked from luckSigns by a hash
     * of user and time, the score is the user's exam-type mock score band; once a day.
     */
    static Object luckDraw(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject config = d.obj("luckConfig");
        if (!Store.str(config, "id").equals(req.param("id"))) {
            return Backend.fail(404, "活动不存在");
        }
        if (req.now < config.get("startTime").getAsLong() || req.now > config.get("endTime").getAsLong()) {
            return Backend.fail(500, "活动未开始或已结束");
        }
        long day = req.now / (24 * 3600 * 1000L);
        for (JsonObject r : AccountStore.where(d.list("luckDraws"), "userId", uid(user))) {
            if (r.get("createTime").getAsLong() / (24 * 3600 * 1000L) == day) {
                return Backend.fail(500, "今天已经抽过好运签了，明天再来吧");
            }
        }
        JsonArray signs = d.list("luckSigns");
        JsonObject sign = signs.get(Math.floorMod((uid(user) + day).hashCode(), signs.size())).getAsJsonObject();
        JsonObject r = sign.deepCopy();
        r.addProperty("id", d.nextId()); // the app's LuckScore reads its record id as "id"
        r.addProperty("userId", uid(user));
        r.addProperty("nickName", Store.str(user, "nickname"));
        r.addProperty("examType", req.param("examType") == null ? Store.str(user, "examType") : req.param("examType"));
        r.addProperty("year", "2027");
        r.addProperty("subject", "");
        r.addProperty("province", Store.str(user, "examProvince"));
        r.addProperty("score", String.valueOf(60 + Math.floorMod((uid(user) + day).hashCode() / 7, 40)));
        r.addProperty("rankTitle", Store.str(sign, "tag"));
        r.addProperty("signType", "shang_sign"); // a 上岸 sign (接上岸好运), as the stories name it
        r.addProperty("createTime", req.now);
        d.list("luckDraws").add(r);
        return Backend.ok(r.deepCopy(), "success");
    }
}
