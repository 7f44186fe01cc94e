// Backend stand-in: the endpoints of account, messages, service and the user centre.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Account, settings and profile, messages and customer service endpoints, computed from the
 * request, the session's user ({@link Store}) and {@link AccountStore} (seeded from account.json).
 * Endpoints that need a signed-in user answer code 401 without a valid session (headers sessionId
 * and userId), which the app turns into its "session expired" dialog.
 */
final class AccountRoutes {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    private AccountRoutes() {
    }

    /** An endpoint of this area: the request, the session's user (null when signed out) and the area's store. */
    interface AreaRoute {
        Object handle(Backend.Req req, JsonObject user, AccountStore data) throws Exception;
    }

    static void register(Map<String, Backend.Route> routes) {
        // account and passwords
        open(routes, "/api/graft/userAccess/checkActionVerify", AccountRoutes::checkActionVerify);
        open(routes, "/api/graft/userAccess/resetPassword", AccountRoutes::resetPassword);
        user(routes, "/api/graft/userAccess/updatePassword", AccountRoutes::updatePassword);
        open(routes, "/api/graft/userAccess/thirdLogin", (r, u, d) -> Backend.fail(500, "第三方登录服务暂不可用，请使用手机号登录"));
        open(routes, "/api/graft/quickly/login/bind", (r, u, d) -> Backend.fail(500, "一键登录服务暂不可用，请使用验证码登录"));
        user(routes, "/api/graft/userAccess/thirdBindPhone", AccountRoutes::thirdBindPhone);
        user(routes, "/api/graft/userAccess/merge", AccountRoutes::merge);
        user(routes, "/api/graft/user/updatePhone", AccountRoutes::updatePhone);
        user(routes, "/api/graft/user/cancellation", AccountRoutes::cancellation);
        // agreements
        open(routes, "/api/celery/course/signDesc", (r, u, d) -> Backend.ok(desc(d.seed.get("signDesc").getAsString()), "success"));
        user(routes, "/api/celery/courseAgreement/sign/", AccountRoutes::signAgreement);
        user(routes, "/api/celery/course/sign/content", AccountRoutes::signContent);
        user(routes, "/api/celery/courseAgreement/reviewContent", AccountRoutes::reviewContent);
        user(routes, "/api/celery/courseAgreement/rebuildConfirm", AccountRoutes::rebuildConfirm);
        user(routes, "/api/celery/courseAgreement/returnMoney", AccountRoutes::returnMoney);
        // user tab, settings and profile
        user(routes, "/api/beet/user/profileCount", AccountRoutes::profileCount);
        open(routes, "/api/beet/app/version/check", AccountRoutes::versionCheck);
        user(routes, "/api/graft/user/updateStatic", AccountRoutes::updateStatic);
        user(routes, "/api/graft/user/exam", AccountRoutes::exam);
        open(routes, "/api/graft/appBaseConifg/areaList", AccountRoutes::areaList);
        open(routes, "/App/json/hotCitys.json", AccountRoutes::hotCities);
        open(routes, "/api/beet/articles/categorys", AccountRoutes::articleCategories);
        user(routes, "/api/graft/user/areaSave", AccountRoutes::areaSave);
        user(routes, "/api/graft/upload/picture", AccountRoutes::upload);
        // exam type, paper type and subject (kept when the question-bank endpoints answer them)
        routes.putIfAbsent("/api/graft/appBaseConifg/examTypeList", req -> Backend.ok(AccountStore.get().list("examTypes").deepCopy(), "success"));
        if (!routes.containsKey("/api/graft/user/examTypeSave")) {
            user(routes, "/api/graft/user/examTypeSave", AccountRoutes::examTypeSave);
        }
        // messages, customer service and feedback
        open(routes, "/api/coriander/student/services/route", (r, u, d) -> Backend.ok(d.obj("service").deepCopy(), "success"));
        // the class teacher's WeChat of a course (kept when the course endpoints answer them)
        user(routes, "/api/coriander/msg/remind/setting", AccountRoutes::remindSetting);
        open(routes, "/api/coriander/student/services/faq/tags", (r, u, d) -> Backend.ok(d.list("faqTags").deepCopy(), "success"));
        open(routes, "/api/coriander/student/services/faq/page", AccountRoutes::faqPage);
        open(routes, "/api/coriander/student/services/faq/detail", AccountRoutes::faqDetail);
        open(routes, "/api/beet/commonProblem/list", AccountRoutes::commonProblems);
        open(routes, "/api/beet/articles/category/guide", AccountRoutes::guide);
        user(routes, "/api/graft/app/feedback", AccountRoutes::feedbackSubmit);
        user(routes, "/api/graft/app/feedback/page", AccountRoutes::feedbackPage);
        user(routes, "/api/graft/app/myFeedback", AccountRoutes::feedbackRecord);
        user(routes, "/api/graft/notification/userMessage", AccountRoutes::userMessages);
        user(routes, "/api/graft/notification/userReadMessage", AccountRoutes::readMessage);
        UserCentreRoutes.register(routes);
    }

    // ---- shared helpers -------------------------------------------------------------------------

    /** The user of the request's session, or null. */
    static JsonObject sessionUser(Backend.Req req) {
        Store s = Backend.store();
        return s == null ? null : s.userOfSession(req.header("sessionId"), req.header("userId"));
    }

    /** Registers an endpoint that answers 401 without a signed-in user. */
    static void user(Map<String, Backend.Route> routes, String path, AreaRoute route) {
        routes.put(path, req -> {
            JsonObject user = sessionUser(req);
            if (user == null) {
                return Backend.fail(401, "登录已过期，请重新登录");
            }
            AccountStore data = AccountStore.get();
            synchronized (data) {
                return route.handle(req, user, data);
            }
        });
    }

    static void open(Map<String, Backend.Route> routes, String path, AreaRoute route) {
        routes.put(path, req -> {
            AccountStore data = AccountStore.get();
            synchronized (data) {
                return route.handle(req, sessionUser(req), data);
            }
        });
    }

    static String uid(JsonObject user) {
        return Store.str(user, "userId");
    }

    /** One page of records: {list, currPage, pageSize, totalCount, totalPage} (pageNum from 1). */
    static JsonObject page(List<JsonObject> all, Backend.Req req, int defaultSize) {
        int pageNum = Math.max(1, req.intParam("pageNum", req.intParam("page", 1)));
        int pageSize = Math.max(1, req.intParam("pageSize", defaultSize));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i).deepCopy());
        }
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("currPage", pageNum);
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("totalCount", all.size());
        p.addProperty("total", all.size());
        p.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        return p;
    }

    static JsonObject desc(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("des", text);
        return o;
    }

    static JsonPrimitive bool(boolean b) {
        return new JsonPrimitive(b);
    }

    /** Checks an SMS code of phone: null when right, else the failure answer. */
    static JsonObject checkCode(String phone, String code, long now) {
        if (code == null || code.trim().isEmpty()) {
            return Backend.fail(400, "请输入验证码");
        }
        switch (Backend.store().checkSmsCode(phone, code.trim(), now)) {
            case "ok":
                return null;
            case "expired":
                return Backend.fail(500, "验证码已过期，请重新获取");
            case "missing":
                return Backend.fail(500, "请先获取验证码");
            default:
                return Backend.fail(500, "验证码错误");
        }
    }

    /** The plain new password of a request, or the failure answer as a JsonObject. */
    static Object newPassword(Backend.Req req) {
        String encrypted = req.param("password");
        if (encrypted == null) {
            return Backend.fail(400, "请输入密码");
        }
        if (Backend.store().passwordKey.isEmpty()) {
            return Backend.fail(500, "密码服务暂不可用，请使用验证码登录");
        }
        String plain = Backend.decryptPassword(encrypted);
        if (plain == null) {
            return Backend.fail(500, "密码格式错误");
        }
        if (plain.length() < 6 || plain.length() > 20) {
            return Backend.fail(500, "密码长度为6-20位");
        }
        return plain;
    }

    // ---- account --------------------------------------------------------------------------------

    static Object checkActionVerify(Backend.Req req, JsonObject user, AccountStore d) {
        String phone = Backend.phoneOf(req);
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        return Backend.ok(bool(Backend.store().needsCaptcha(phone, req.now)), "success");
    }

    /** Forgot password: phone, SMS code and the new (encrypted) password. */
    static Object resetPassword(Backend.Req req, JsonObject session, AccountStore d) {
        String phone = Backend.phoneOf(req);
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        JsonObject user = Backend.store().userByPhone(phone);
        if (user == null) {
            return Backend.fail(500, "该手机号未注册");
        }
        Object pwd = newPassword(req);
        if (pwd instanceof JsonObject) {
            return pwd;
        }
        JsonObject bad = checkCode(phone, req.param("vcode", "code"), req.now);
        if (bad != null) {
            return bad;
        }
        user.addProperty("password", (String) pwd);
        Backend.store().clearFailures(phone);
        return Backend.ok(bool(true), "重置密码成功");
    }

    /** Change password of the signed-in user: SMS code of the user's phone and the new password. */
    static Object updatePassword(Backend.Req req, JsonObject user, AccountStore d) {
        String phone = Store.str(user, "phone");
        if (phone.isEmpty()) {
            return Backend.fail(500, "请先绑定手机号");
        }
        Object pwd = newPassword(req);
        if (pwd instanceof JsonObject) {
            return pwd;
        }
        JsonObject bad = checkCode(phone, req.param("vcode", "code"), req.now);
        if (bad != null) {
            return bad;
        }
        user.addProperty("password", (String) pwd);
        logout(uid(user));
        return Backend.ok(bool(true), "修改密码成功");
    }

    /** Ends every session of a user. */
    static void logout(String userId) {
        Backend.store().sessions.values().removeIf(userId::equals);
    }

    /**
     * Binds a phone (userName + SMS code) to the signed-in account. status/type 1: bound, 3: the
     * phone belongs to another account, which may be merged with the mergeToken answered.
     */
    static Object thirdBindPhone(Backend.Req req, JsonObject user, AccountStore d) {
        if (req.param("token") != null) {
            return Backend.fail(500, "一键绑定服务暂不可用，请使用验证码绑定");
        }
        String phone = req.param("userName", "phone");
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        phone = phone.trim();
        JsonObject bad = checkCode(phone, req.param("vcode"), req.now);
        if (bad != null) {
            return bad;
        }
        JsonObject owner = Backend.store().userByPhone(phone);
        JsonObject out = new JsonObject();
        out.addProperty("phone", phone);
        out.addProperty("userName", phone);
        out.addProperty("bindWay", req.intParam("type", 3));
        int status;
        if (owner == null || owner == user) {
            user.addProperty("phone", phone);
            status = 1;
            out.addProperty("userId", uid(user));
            out.add("userProfileDTO", examProfile(user));
        } else {
            status = 3;
            String token = Backend.store().randomToken();
            d.mergeTokens.put(token, new String[]{uid(user), uid(owner)});
            out.addProperty("userId", uid(owner));
            out.addProperty("mergeToken", token);
            out.addProperty("token", token);
        }
        out.addProperty("status", status);
        out.addProperty("type", status);
        return Backend.ok(out, status == 1 ? "绑定成功" : "该手机号已注册");
    }

    static JsonObject examProfile(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"examCity", "examCityId", "examPeriod", "examPeriodId", "examProvince",
                "examProvinceId", "examType", "examTypeId", "subjectId"}) {
            p.addProperty(f, Store.str(user, f));
        }
        p.addProperty("paperTypeNum", user.has("paperTypeNum") ? user.get("paperTypeNum").getAsInt() : 0);
        return p;
    }

    /**
     * Merges the phone's account (userId + mergeToken from the bind answer) into the signed-in
     * account: it takes the phone and the fields it lacks; the phone's sessions then belong to it.
     */
    static Object merge(Backend.Req req, JsonObject user, AccountStore d) {
        String[] pair = d.mergeTokens.get(String.valueOf(req.param("mergeToken")));
        if (pair == null || !pair[0].equals(uid(user)) || !pair[1].equals(req.param("userId"))) {
            return Backend.ok(bool(false), "合并凭证无效");
        }
        d.mergeTokens.remove(req.param("mergeToken"));
        Store s = Backend.store();
        JsonObject other = s.usersById.remove(pair[1]);
        if (other == null) {
            return Backend.ok(bool(false), "账号不存在");
        }
        for (Map.Entry<String, JsonElement> e : other.entrySet()) {
            if (e.getKey().equals("phone") || !user.has(e.getKey()) || Store.str(user, e.getKey()).isEmpty()) {
                user.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        s.sessions.replaceAll((session, owner) -> owner.equals(pair[1]) ? pair[0] : owner);
        return Backend.ok(bool(true), "合并成功");
    }

    /**
     * New phone for the signed-in user. Two forms: phoneNo + smsCode answers {success, type}
     * (type 1: the phone is registered); phone + vcode answers data true/false.
     */
    static Object updatePhone(Backend.Req req, JsonObject user, AccountStore d) {
        boolean statusForm = req.param("phoneNo") != null;
        String phone = statusForm ? req.param("phoneNo") : req.param("phone");
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        phone = phone.trim();
        JsonObject bad = checkCode(phone, req.param(statusForm ? "smsCode" : "vcode", "code"), req.now);
        if (bad != null) {
            return bad;
        }
        JsonObject owner = Backend.store().userByPhone(phone);
        boolean free = owner == null || owner == user;
        if (free) {
            user.addProperty("phone", phone);
        }
        if (statusForm) {
            JsonObject out = new JsonObject();
            out.addProperty("success", free);
            out.addProperty("type", free ? 0 : 1);
            out.addProperty("status", free ? 0 : 1);
            return Backend.ok(out, free ? "绑定成功" : "该手机号已注册");
        }
        if (!free) {
            return Backend.fail(500, "该手机号已注册");
        }
        logout(uid(user));
        return Backend.ok(bool(true), "修改手机号成功");
    }

    /** Deletes the signed-in account and its sessions. */
    static Object cancellation(Backend.Req req, JsonObject user, AccountStore d) {
        Backend.store().usersById.remove(uid(user));
        logout(uid(user));
        return Backend.ok(bool(true), "账号已注销");
    }

    // ---- agreements -----------------------------------------------------------------------------

    static String courseKey(JsonObject user, Backend.Req req) {
        return uid(user) + "/" + req.param("courseId");
    }

    /** Signs a course's agreement with real name, id card number and phone. */
    static Object signAgreement(Backend.Req req, JsonObject user, AccountStore d) {
        String name = req.param("realName");
        String idNo = req.param("idNo");
        String phone = req.param("phoneNo");
        if (req.param("courseId") == null) {
            return Backend.fail(400, "课程不存在");
        }
        if (name == null || name.trim().length() < 2) {
            return Backend.fail(400, "请输入真实姓名");
        }
        if (idNo == null || !ID_CARD.matcher(idNo.trim()).matches()) {
            return Backend.fail(400, "请输入正确的身份证号");
        }
        if (phone == null || !PHONE.matcher(phone.trim()).matches()) {
            return Backend.fail(400, "请输入正确的手机号");
        }
        String key = courseKey(user, req);
        if (d.signings.containsKey(key)) {
            return Backend.fail(500, "该课程已签约");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("courseId", req.param("courseId"));
        sign.addProperty("userName", name.trim());
        sign.addProperty("idCared", idNo.trim());
        sign.addProperty("phone", phone.trim());
        sign.addProperty("signTime", req.now);
        sign.addProperty("signMoney", Store.str(CourseStore.get().goodsOfCourse(req.param("courseId")), "currentPrice"));
        sign.addProperty("signContent", "课程协议");
        d.signings.put(key, sign);
        user.addProperty("realname", name.trim());
        // The signing screens read data as "true"; the signing itself is read back through sign/content.
        return Backend.ok(bool(true), "签约成功");
    }

    static Object signContent(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject sign = d.signings.get(courseKey(user, req));
        return sign == null ? Backend.fail(500, "暂无签约记录") : Backend.ok(sign.deepCopy(), "success");
    }

    /** The agreement review of a course: the signer and whether a refund was asked for. */
    static Object reviewContent(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject sign = d.signings.get(courseKey(user, req));
        JsonObject out = new JsonObject();
        out.addProperty("status", sign == null ? 0 : 1);
        out.addProperty("name", sign == null ? Store.str(user, "realname") : Store.str(sign, "userName"));
        out.addProperty("idCard", sign == null ? "" : Store.str(sign, "idCared"));
        out.addProperty("reMoney", "0");
        out.addProperty("startStatus", d.courseRequests.containsKey(courseKey(user, req) + "/rebuild") ? 1 : 0);
        out.addProperty("startTime", "");
        out.addProperty("safflower", UserCentreRoutes.flowerCount(user, d));
        out.addProperty("safflowerTotal", UserCentreRoutes.flowerCount(user, d));
        out.add("reLearn", new JsonArray());
        out.add("transcript", new JsonArray());
        return Backend.ok(out, "success");
    }

    /** Asks to retake a signed course: answers the class teacher's WeChat card. */
    static Object rebuildConfirm(Backend.Req req, JsonObject user, AccountStore d) {
        if (!d.signings.containsKey(courseKey(user, req))) {
            return Backend.fail(500, "该课程未签约，无法申请重修");
        }
        d.courseRequests.put(courseKey(user, req) + "/rebuild", "rebuild");
        return Backend.ok(d.obj("courseTeacherWechat").deepCopy(), "success");
    }

    static Object returnMoney(Backend.Req req, JsonObject user, AccountStore d) {
        String key = courseKey(user, req);
        if (!d.signings.containsKey(key)) {
            return Backend.fail(500, "该课程未签约，无法申请退费");
        }
        if (d.courseRequests.containsKey(key + "/refund")) {
            return Backend.fail(500, "已提交退费申请，请勿重复提交");
        }
        d.courseRequests.put(key + "/refund", "refund");
        d.notify(uid(user), "退费申请", "你的退费申请已提交，我们将在 3 个工作日内处理。", 4, req.now);
        return Backend.ok(null, "提交成功");
    }

    // ---- user tab, settings and profile ---------------------------------------------------------

    static Object profileCount(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject out = new JsonObject();
        String phone = Store.str(user, "phone");
        out.addProperty("bindPhone", phone);
        out.addProperty("binded", !phone.isEmpty());
        out.addProperty("addessCount", CourseRoutes.addresses(uid(user)).size());
        int[] tasks = UserCentreRoutes.taskCounts(user, d);
        out.addProperty("notFinishedTaskNum", tasks[0]);
        out.addProperty("finishedNotTakeTaskNum", tasks[1]);
        out.addProperty("pointsBalance", CourseRoutes.l(user, "pointsBalance"));
        return Backend.ok(out, "success");
    }

    /** Compares the app's versionCode with the latest one of account.json. */
    static Object versionCheck(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject v = d.obj("version").deepCopy();
        int latest = v.get("versionCode").getAsInt();
        v.addProperty("latest", req.intParam("versionCode", 0) >= latest);
        v.addProperty("ignore", false);
        v.addProperty("underReview", false);
        return Backend.ok(v, "success");
    }

    /** Changes nickname (2-8 characters), avatar or gender of the signed-in user. */
    static Object updateStatic(Backend.Req req, JsonObject user, AccountStore d) {
        String nick = req.params.get("nick") != null ? req.params.get("nick") : req.params.get("nickname");
        if (nick != null) {
            nick = nick.trim();
            if (nick.length() < 2 || nick.length() > 8) {
                return Backend.fail(500, "昵称为2-8个字");
            }
            user.addProperty("nickname", nick);
        }
        for (String f : new String[]{"avatar", "gender"}) {
            if (req.param(f) != null) {
                user.addProperty(f, req.param(f));
            }
        }
        return Backend.ok(null, "修改成功");
    }

    static Object exam(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject out = examProfile(user);
        JsonObject subject = d.find("subjects", "id", Store.str(user, "subjectId"));
        out.addProperty("subjectName", subject == null ? "" : Store.str(subject, "name"));
        out.addProperty("paperType", out.get("paperTypeNum").getAsInt() == 2 ? "面试" : "笔试");
        return Backend.ok(out, "success");
    }

    /** Saves exam type, paper type (1 written, 2 interview) and subject, checked against the tree. */
    static Object examTypeSave(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject type = child(d.list("examTypes"), req.param("examTypeId"));
        if (type == null) {
            return Backend.fail(400, "请选择报考类型");
        }
        String paperId = req.param("paperTypeId") == null ? "1" : req.param("paperTypeId");
        JsonObject paper = child(type.getAsJsonArray("children"), paperId);
        if (paper == null) {
            return Backend.fail(400, "请选择笔试或面试");
        }
        JsonObject subject = req.param("subjectId") == null ? null : child(paper.getAsJsonArray("children"), req.param("subjectId"));
        if (req.param("subjectId") != null && subject == null) {
            return Backend.fail(400, "科目不属于所选类型");
        }
        user.addProperty("examTypeId", Store.str(type, "id"));
        user.addProperty("examType", Store.str(type, "name"));
        user.addProperty("paperTypeNum", Integer.parseInt(paperId));
        user.addProperty("examPeriodId", "1");
        user.addProperty("examPeriod", "");
        if (subject != null) {
            user.addProperty("subjectId", Store.str(subject, "id"));
        }
        return Backend.ok(null, "保存成功");
    }

    static JsonObject child(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Provinces, or the cities of provinceId. */
    static Object areaList(Backend.Req req, JsonObject user, AccountStore d) {
        String provinceId = req.param("provinceId");
        if (provinceId == null) {
            return Backend.ok(d.list("provinces").deepCopy(), "success");
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : AccountStore.where(d.list("cities"), "provinceId", provinceId)) {
            JsonObject o = c.deepCopy();
            o.addProperty("firstSpell", "");
            out.add(o);
        }
        return out.size() == 0 ? Backend.fail(500, "暂无该省份的城市") : Backend.ok(out, "success");
    }

    static JsonObject cityView(JsonObject city, AccountStore d) {
        JsonObject province = d.find("provinces", "id", Store.str(city, "provinceId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(city, "id"));
        o.addProperty("name", Store.str(city, "name"));
        o.addProperty("cityName", Store.str(city, "name"));
        o.addProperty("parentId", Store.str(city, "provinceId"));
        o.addProperty("parentName", Store.str(province, "name"));
        o.addProperty("provinceName", Store.str(province, "name"));
        return o;
    }

    static Object hotCities(Backend.Req req, JsonObject user, AccountStore d) {
        JsonArray out = new JsonArray();
        for (JsonElement id : d.list("hotCities")) {
            JsonObject city = d.find("cities", "id", id.getAsString());
            if (city != null) {
                out.add(cityView(city, d));
            }
        }
        return Backend.ok(out, "success");
    }

    /** The article tabs; the notices tab (type 1) starts filtered on the signed-in user's exam area. */
    static Object articleCategories(Backend.Req req, JsonObject user, AccountStore d) {
        JsonArray list = new JsonArray();
        for (JsonElement e : d.list("articleCategories")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (user != null && o.get("categoryType").getAsInt() == 1 && !Store.str(user, "examProvinceId").isEmpty()) {
                o.addProperty("province", Integer.parseInt(Store.str(user, "examProvinceId")));
                o.addProperty("provinceName", Store.str(user, "examProvince"));
                o.addProperty("city", Store.str(user, "examCityId").isEmpty() ? 0 : Integer.parseInt(Store.str(user, "examCityId")));
                o.addProperty("cityName", Store.str(user, "examCity"));
            }
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return Backend.ok(out, "success");
    }

    /** Saves the exam area, given by ids (provinceId, cityId) or by names. */
    static Object areaSave(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject city = req.param("cityId") != null ? d.find("cities", "id", req.param("cityId"))
                : req.param("cityName") != null ? d.find("cities", "name", req.param("cityName")) : null;
        JsonObject province = req.param("provinceId") != null ? d.find("provinces", "id", req.param("provinceId"))
                : req.param("provinceName") != null ? d.find("provinces", "name", req.param("provinceName"))
                : city != null ? d.find("provinces", "id", Store.str(city, "provinceId")) : null;
        if (province == null) {
            return Backend.fail(500, "请选择考试省份");
        }
        if (city != null && !Store.str(city, "provinceId").equals(Store.str(province, "id"))) {
            return Backend.fail(500, "城市不属于所选省份");
        }
        user.addProperty("examProvinceId", Store.str(province, "id"));
        user.addProperty("examProvince", Store.str(province, "name"));
        user.addProperty("examCityId", city == null ? "" : Store.str(city, "id"));
        user.addProperty("examCity", city == null ? "" : Store.str(city, "name"));
        JsonObject out = new JsonObject();
        out.addProperty("provinceId", province.get("id").getAsInt());
        out.addProperty("provinceName", Store.str(province, "name"));
        out.addProperty("cityId", city == null ? 0 : city.get("id").getAsInt());
        out.addProperty("cityName", city == null ? "" : Store.str(city, "name"));
        return Backend.ok(out, "保存成功");
    }

    /**
     * A picture upload (multipart). The request parser keeps no raw body, so the picture is
     * recorded by its part's file name and size; the answered URL is served as a picture by the
     * backend's picture handler.
     */
    static Object upload(Backend.Req req, JsonObject user, AccountStore d) {
        String type = String.valueOf(req.header("Content-Type"));
        if (!type.startsWith("multipart/")) {
            return Backend.fail(400, "请选择图片");
        }
        String name = "image.jpg";
        Pattern fileName = Pattern.compile("filename=\"([^\"]+)\"");
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            java.util.regex.Matcher m = fileName.matcher(e.getKey() + "=" + e.getValue());
            if (m.find()) {
                name = m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                break;
            }
        }
        if (!name.matches("(?i).*\\.(png|jpe?g)$")) {
            name = name + ".jpg";
        }
        long id = d.nextId();
        String url = "https://files.example/App/upload/" + uid(user) + "/" + id + "-" + name;
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", uid(user));
        rec.addProperty("url", url);
        rec.addProperty("name", name);
        rec.addProperty("size", String.valueOf(req.header("Content-Length")));
        rec.addProperty("time", req.now);
        d.uploads.add(rec);
        return Backend.ok(new JsonPrimitive(url), "上传成功");
    }

    // ---- messages, customer service, feedback ---------------------------------------------------

    /** GET: the user's reminder switches (both on at first); POST: saves them, data true. */
    static Object remindSetting(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject s = d.reminders.computeIfAbsent(uid(user), k -> {
            JsonObject o = new JsonObject();
            o.addProperty("courseRemindEnabled", true);
            o.addProperty("imRemindEnabled", true);
            return o;
        });
        if (!"POST".equalsIgnoreCase(req.method)) {
            return Backend.ok(s.deepCopy(), "success");
        }
        String course = req.param("courseRemindEnabled");
        String im = req.param("imRemindEnabled");
        if (course == null || im == null) {
            return Backend.fail(400, "参数错误");
        }
        s.addProperty("courseRemindEnabled", Boolean.parseBoolean(course));
        s.addProperty("imRemindEnabled", Boolean.parseBoolean(im));
        return Backend.ok(bool(true), "保存成功");
    }

    static Object faqPage(Backend.Req req, JsonObject user, AccountStore d) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : AccountStore.where(d.list("faqs"), "tagId", req.param("tagId"))) {
            JsonObject o = new JsonObject();
            o.add("id", f.get("id"));
            o.add("title", f.get("title"));
            list.add(o);
        }
        return Backend.ok(page(list, req, 20), "success");
    }

    static Object faqDetail(Backend.Req req, JsonObject user, AccountStore d) {
        JsonObject f = d.find("faqs", "id", req.param("id"));
        return f == null ? Backend.fail(404, "问题不存在") : Backend.ok(f.deepCopy(), "success");
    }

    /** Common problems; with id, one problem's question and answer. */
    static Object commonProblems(Backend.Req req, JsonObject user, AccountStore d) {
        if (req.param("id") != null) {
            JsonObject p = d.find("commonProblems", "id", req.param("id"));
            if (p == null) {
                return Backend.fail(404, "问题不存在");
            }
            JsonObject o = p.deepCopy();
            o.addProperty("question", Store.str(p, "name"));
            o.addProperty("answer", Store.str(p, "content"));
            return Backend.ok(o, "success");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : d.list("commonProblems")) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("id"));
            o.add("name", e.getAsJsonObject().get("name"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("commonProblemList", list);
        return Backend.ok(out, "success");
    }

    /**
     * The consultation guide of an article category (categoryId; 0 = general): its picture (img)
     * and the service WeChat to add (wxId, wxName, wxNick), as the consultation screen reads them.
     */
    static Object guide(Backend.Req req, JsonObject user, AccountStore d) {
        List<JsonObject> found = AccountStore.where(d.list("guides"), "categoryId", req.intParam("categoryId", 0));
        if (found.isEmpty()) {
            return Backend.fail(404, "暂无指南");
        }
        JsonObject service = d.obj("service");
        JsonObject out = found.get(0).deepCopy();
        out.addProperty("img", Store.str(found.get(0), "imageUrl"));
        out.addProperty("wxId", Store.str(service, "wechatId"));
        out.addProperty("wxName", Store.str(service, "name"));
        out.addProperty("wxNick", Store.str(service, "nickName"));
        return Backend.ok(out, "success");
    }

    /** Submits feedback: content (required), type, subType, labels, score, pictures. */
    static Object feedbackSubmit(Backend.Req req, JsonObject user, AccountStore d) {
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Backend.fail(400, "请输入反馈内容");
        }
        if (content.length() > 500) {
            return Backend.fail(400, "反馈内容不能超过500字");
        }
        JsonObject f = new JsonObject();
        f.addProperty("appFeedbackId", d.nextId());
        f.addProperty("userId", uid(user));
        // a suggestion (feedback/advise) names no type: it is 吐槽建议 (4)
        f.addProperty("type", req.intParam("type", req.path.endsWith("/advise") ? 4 : 1));
        f.addProperty("subType", req.param("subType") == null ? "" : req.param("subType"));
        f.addProperty("labels", req.param("labels") == null ? "" : req.param("labels"));
        f.addProperty("score", req.intParam("score", 0));
        f.addProperty("teacherName", req.param("teacherName") == null ? "" : req.param("teacherName"));
        f.addProperty("content", content.trim());
        f.add("pictures", pictures(req));
        f.addProperty("status", 0);
        f.addProperty("feedbackTime", req.now);
        f.addProperty("createTime", req.now);
        f.addProperty("nickName", Store.str(user, "nickname"));
        f.addProperty("nickname", Store.str(user, "nickname"));
        f.addProperty("dealMemo", "");
        f.addProperty("dealTime", 0);
        d.feedback.add(f);
        return Backend.ok(null, "提交成功");
    }

    /** The picture URLs of a request: a JSON array or comma-separated text under one of the names. */
    static JsonArray pictures(Backend.Req req) {
        JsonArray out = new JsonArray();
        String v = req.param("pictures", "images", "imgs", "imgUrls", "picUrls", "urls");
        if (v == null) {
            return out;
        }
        if (v.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) {
                out.add(e.getAsString());
            }
        } else {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static List<JsonObject> feedbackOf(JsonObject user, AccountStore d) {
        List<JsonObject> mine = AccountStore.where(d.feedback, "userId", uid(user));
        mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("feedbackTime").getAsLong()).reversed());
        return mine;
    }

    static Object feedbackPage(Backend.Req req, JsonObject user, AccountStore d) {
        return Backend.ok(page(feedbackOf(user, d), req, 20), "success");
    }

    static Object feedbackRecord(Backend.Req req, JsonObject user, AccountStore d) {
        for (JsonObject f : feedbackOf(user, d)) {
            if (Store.str(f, "appFeedbackId").equals(req.param("appFeedbackId"))) {
                return Backend.ok(f.deepCopy(), "success");
            }
        }
        return Backend.fail(404, "反馈记录不存在");
    }

    /**
     * The user's notices (everybody's and the user's own), newest first, older than
     * latestSubmitTime when given, at most pageSize (10 when absent; the app's pageNum is 1 with the cursor) of them.
     * The answer's timestamp is the oldest time sent: the app's cursor for the next page.
     */
    static Object userMessages(Backend.Req req, JsonObject user, AccountStore d) {
        long before = Long.parseLong(req.param("latestSubmitTime") == null ? "0" : req.param("latestSubmitTime"));
        int size = Math.max(1, req.intParam("pageSize", 10));
        String type = req.param("notificationType");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : d.messages) {
            JsonObject m = e.getAsJsonObject();
            String owner = Store.str(m, "userId");
            boolean visible = owner.isEmpty() || owner.equals(uid(user));
            if (visible && (before <= 0 || m.get("createTime").getAsLong() < before)
                    && (type == null || type.equals(Store.str(m, "notificationType")))) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        List<Long> read = d.readMessages.getOrDefault(uid(user), new ArrayList<>());
        JsonArray out = new JsonArray();
        long oldest = before > 0 ? before : req.now;
        for (JsonObject m : mine.subList(0, Math.min(size, mine.size()))) {
            JsonObject o = m.deepCopy();
            o.remove("userId");
            o.addProperty("read", read.contains(m.get("notificationMessageId").getAsLong()));
            o.addProperty("updateTime", m.get("createTime").getAsLong());
            out.add(o);
            oldest = m.get("createTime").getAsLong();
        }
        JsonObject answer = Backend.ok(out, "success");
        answer.addProperty("timestamp", oldest);
        return answer;
    }

    static Object readMessage(Backend.Req req, JsonObject user, AccountStore d) {
        String id = req.param("notificationMessageId");
        for (JsonElement e : d.messages) {
            JsonObject m = e.getAsJsonObject();
            String owner = Store.str(m, "userId");
            if (Store.str(m, "notificationMessageId").equals(id) && (owner.isEmpty() || owner.equals(uid(user)))) {
                List<Long> read = d.readMessages.computeIfAbsent(uid(user), k -> new ArrayList<>());
                if (!read.contains(m.get("notificationMessageId").getAsLong())) {
                    read.add(m.get("notificationMessageId").getAsLong());
                }
                return Backend.ok(bool(true), "success");
            }
        }
        return Backend.fail(404, "消息不存在");
    }
}
