// Backend stand-in: the endpoints of offline courses that CourseRoutes lacks.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Offline-course endpoints not answered elsewhere: the check of an invitation code
 * typed while buying, and the introduction page the details screen shows in its web view (also
 * answered as courseIntro.html for the online course details); a course's purchase agreement page.
 */
final class OfflineRoutes {
    private OfflineRoutes() {
    }

    static void register(Map<String, Backend.Route> routes, HttpServer server) {
        routes.put("/api/rice/invitCode/check", OfflineRoutes::checkInvitCode);
        MediaRoutes.raw(server, "/goodsIntro.html", OfflineRoutes::goodsIntro);
        MediaRoutes.raw(server, "/courseIntro.html", OfflineRoutes::goodsIntro);
        MediaRoutes.raw(server, "/api/graft/invite/rule", OfflineRoutes::inviteRule);
        // the purchase agreement of a course (协议内容 before buying, and the signed one)
        MediaRoutes.raw(server, "/deal.html", OfflineRoutes::agreement);
        MediaRoutes.raw(server, "/protocol.html", OfflineRoutes::agreement);
    }

    /**
     * An invitation code ("invitCode", four characters, any case) is valid when parts.json gives
     * it to another user; with "goodsId" it must also be one of the code's courses.
     */
    static Object checkInvitCode(Backend.Req req) {
        String code = req.param("invitCode", "code");
        if (code == null || code.trim().length() != 4) {
            return Backend.fail(400, "请输入4位邀请码");
        }
        String uid = CourseRoutes.uid(req);
        for (JsonElement e : PartStore.get().list("inviteCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (!Store.str(c, "invitCode").equalsIgnoreCase(code.trim())) {
                continue;
            }
            String owner = Store.str(c, "userId");
            if (owner.equals(uid)) {
                return Backend.fail(500, "不能使用自己的邀请码");
            }
            String goodsId = req.param("goodsId", "goodId");
            boolean forGoods = goodsId == null;
            for (JsonElement g : c.getAsJsonArray("goodsIds")) {
                forGoods |= g.getAsString().equals(String.valueOf(goodsId).trim());
            }
            if (!forGoods) {
                return Backend.fail(500, "该邀请码不适用于本课程");
            }
            JsonObject inviter = Backend.store().usersById.get(owner);
            JsonObject d = new JsonObject();
            d.addProperty("invitCode", Store.str(c, "invitCode"));
            d.addProperty("userId", owner);
            d.addProperty("nickName", inviter == null ? "" : Store.str(inviter, "nickname"));
            d.addProperty("valid", true);
            return Backend.ok(d, "邀请码有效");
        }
        return Backend.fail(500, "邀请码不存在");
    }

    /**
     * Fills "invitCodeFlag"/"invitMoney" for an offline goods: 1 and the discount of parts.json's
     * "invitMoney" when some invitation code is given for the goods, else 0 and "0".
     */
    static void invitInfo(JsonObject d, String goodsId) {
        String money = goodsId == null ? null : Store.str(PartStore.get().obj("invitMoney"), goodsId.trim());
        boolean codes = false;
        for (JsonElement e : PartStore.get().list("inviteCodes")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goodsIds")) {
                codes |= g.getAsString().equals(String.valueOf(goodsId).trim());
            }
        }
        boolean on = codes && money != null && !money.isEmpty();
        d.addProperty("invitCodeFlag", on ? 1 : 0);
        d.addProperty("invitMoney", on ? money : "0");
    }

    /** The introduction page of a course, offline or online ("goodsId"): name, prices, place, teachers, places. */
    static MediaRoutes.Raw goodsIntro(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(req.param("goodsId", "goodId"));
        if (g == null) {
            return null;
        }
        StringBuilder teachers = new StringBuilder();
        for (JsonElement t : g.has("teacherIds") ? g.getAsJsonArray("teacherIds") : new com.google.gson.JsonArray()) {
            JsonObject teacher = cs.find("teachers", "id", t.getAsString());
            if (teacher != null) {
                teachers.append("<li>").append(html(Store.str(teacher, "name"))).append("：")
                        .append(html(Store.str(teacher, "introduce"))).append("</li>");
            }
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(Store.str(g, "goodsName")) + "</title></head><body>"
                + "<h2>" + html(Store.str(g, "goodsName")) + "</h2>"
                + "<p>价格：¥" + html(Store.str(g, "currentPrice")) + " <del>¥" + html(Store.str(g, "originalPrice")) + "</del></p>"
                + (g.has("address") ? "<p>上课地点：" + html(Store.str(g, "address")) + "</p>" : "")
                + "<p>" + html(Store.str(g, "goodsIntro")) + "</p>"
                + (teachers.length() > 0 ? "<h3>授课老师</h3><ul>" + teachers + "</ul>" : "")
                + "<p>名额：" + CourseRoutes.l(g, "stock") + "人</p></body></html>";
        return new MediaRoutes.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The purchase agreement of a course ("courseId"): its goods' name, price and lessons. */
    static MediaRoutes.Raw agreement(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goodsOfCourse(req.param("courseId"));
        if (g == null) {
            return null;
        }
        String name = html(Store.str(g, "goodsName"));
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>课程购买协议</title></head><body><h2>《" + name + "》课程购买协议</h2>"
                + "<p>课程名称：" + name + "</p><p>课程价格：¥" + html(Store.str(g, "currentPrice")) + "</p>"
                + "<p>课程内容：" + html(Store.str(g, "goodsIntro")) + "共" + cs.where("schedules", "courseId", Store.str(g, "courseId")).size() + "课时。</p></body></html>";
        return new MediaRoutes.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The invitation rules page: per offline goods taking invitation codes (parts.json invitMoney), the discount a friend gets. */
    static MediaRoutes.Raw inviteRule(Backend.Req req) {
        StringBuilder rules = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : PartStore.get().obj("invitMoney").entrySet()) {
            JsonObject g = CourseStore.get().goods(e.getKey());
            if (g != null) {
                rules.append("<li>好友购买《").append(html(Store.str(g, "goodsName"))).append("》时填写你的邀请码，立减¥")
                        .append(html(e.getValue().getAsString())).append("</li>");
            }
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>活动规则</title></head><body>"
                + "<h2>邀请好友 拿奖励</h2><ol>" + rules + "</ol></body></html>";
        return new MediaRoutes.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
