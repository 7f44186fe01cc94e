// Backend stand-in: the endpoints of home, courses, orders, offline courses, live and video.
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
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the home feed, course catalogue and details, orders, addresses, coupons, my
 * courses and calendar, rewards, offline courses and the schedule/download lists, answered from
 * {@link CourseStore}. Lists are filtered by the request's parameters and paged by
 * pageNum/page and pageSize; the signed-in user comes from the sessionId/userId headers.
 */
final class CourseRoutes {
    static final int PAGE_SIZE = 10;

    private CourseRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        // home and discovery
        routes.put("/api/beet/ad/multiple/list", CourseRoutes::adMultiple);
        routes.put("/api/chili/homeGoods/popular", req -> goodsList(req, "popular"));
        routes.put("/api/chili/homeGoods/famous/teacher/goods", req -> goodsList(req, "teacher"));
        routes.put("/api/chili/goods/v3/list/by/ids", req -> goodsList(req, "ids"));
        routes.put("/api/chili/goods/onSaleGoods", CourseRoutes::onSaleGoods);
        routes.put("/api/chili/usergoodswish/couponGoods", req -> goodsList(req, "coupon"));
        routes.put("/api/chili/goods/v3/hot/search", req -> goodsList(req, "popular"));
        routes.put("/api/chili/goods/v3/search", CourseRoutes::goodsSearch);
        routes.put("/api/chili/subject/goods/list", req -> goodsList(req, "subject"));
        routes.put("/api/chili/goodsGroup/goodsList", req -> goodsList(req, "group"));
        routes.put("/api/chili/recentLives/list", req -> lives(req, false, false));
        routes.put("/api/chili/recentLives/more", req -> lives(req, false, true));
        routes.put("/api/chili/recentLives/pastLives", req -> lives(req, true, true));
        routes.put("/api/chili/recentLives/recent", CourseRoutes::subscribeLive);
        routes.put("/api/celery/teacher/famousAll", CourseRoutes::famousTeachers);
        routes.put("/api/celery/homeCourse/more/hotCourseTags", CourseRoutes::hotCourseTags);
        routes.put("/api/celery/homeCourse/more/hotCourseList", CourseRoutes::hotCourseList);
        routes.put("/api/beet/short/video/list", req -> shortVideos(req, false));
        routes.put("/api/beet/short/video/collection/list", req -> shortVideos(req, true));
        routes.put("/api/beet/articles/list", CourseRoutes::articles);
        routes.put("/api/beet/articles/detail", CourseRoutes::articleDetail);
        routes.put("/api/beet/articles/givelike", req -> toggleMark(req, "like:article:", "articleId"));
        // the article screen reads data.result as whether the collect or uncollect was done
        routes.put("/api/beet/articles/favorite", req -> {
            Object out = toggleMark(req, "fav:article:", "articleId");
            JsonObject o = (JsonObject) out;
            if (o.get("data") != null && o.get("data").isJsonPrimitive()) {
                JsonObject d = new JsonObject();
                d.addProperty("result", true);
                o.add("data", d);
            }
            return o;
        });
        routes.put("/api/beet/articles/favourite", CourseRoutes::favouriteArticles);
        routes.put("/api/beet/commonProblem/guideList", CourseRoutes::guides);
        routes.put("/api/celery/userCourse/begin/alert", CourseRoutes::newUserCourses);
        routes.put("/web-app/activity/newPersonActivity", CourseRoutes::noviceGift);
        routes.put("/web-app/activity/newPersonActivityGetPrize", CourseRoutes::noviceGiftTake);
        routes.put("/api/beet/shore/tips/dot", CourseRoutes::shoreTipsDot);
        // course tab and details
        routes.put("/api/chili/goods/v3/categorys/v5", CourseRoutes::categories);
        routes.put("/api/chili/goods/v3/sidebar/v5", CourseRoutes::sidebar);
        routes.put("/api/chili/categoryBannerSetting/bannerInfov2", CourseRoutes::categoryBanners);
        routes.put("/api/chili/goodsDetail/detail", CourseRoutes::goodsDetail);
        routes.put("/api/chili/goodsDetail/offline/detail", CourseRoutes::goodsDetail);
        routes.put("/api/chili/goodsDetail/couponAction", CourseRoutes::couponAction);
        routes.put("/api/chili/goodsDetail/alertInfo", CourseRoutes::couponAction);
        routes.put("/api/celery/courseGroup/publicFolderTree", CourseRoutes::folderTree);
        routes.put("/api/celery/courseGroup/folderTree", CourseRoutes::folderTree);
        routes.put("/api/celery/courseGroup/publicFolderItems", CourseRoutes::folderItems);
        routes.put("/api/celery/courseGroup/folderItems", CourseRoutes::folderItems);
        routes.put("/api/celery/courseSchedule/list", CourseRoutes::lessonList);
        routes.put("/api/celery/courseSchedule/groupList", CourseRoutes::scheduleList);
        routes.put("/api/celery/userCourse/completeSchedule", CourseRoutes::scheduleList);
        routes.put("/api/celery/teacherProfile/info", CourseRoutes::courseTeachers);
        routes.put("/api/granary/groupPurchase/showGroupInfo", CourseRoutes::groupInfo);
        // the region picker's data: its update time (the cache key), then the province/city/district tree
        routes.put("/App/json/area_timestamp.json", req -> {
            JsonObject t = new JsonObject();
            t.add("updateTime", CourseStore.readSeed().get("areaUpdateTime"));
            return ok(t);
        });
        routes.put("/App/json/area.json", req -> ok(arr(CourseStore.readSeed(), "areas")));
        // orders, addresses, coupons
        routes.put("/api/granary/order/create", CourseRoutes::createOrder);
        routes.put("/api/granary/order/query", CourseRoutes::queryOrder);
        routes.put("/api/granary/order/my", CourseRoutes::myOrders);
        routes.put("/api/graft/userAddress/list", CourseRoutes::addressList);
        routes.put("/api/graft/userAddress", CourseRoutes::saveAddress);
        routes.put("/api/caraway/coupon/user/coupon/list", CourseRoutes::myCoupons);
        routes.put("/api/caraway/coupon/userCouponCount", CourseRoutes::couponCount);
        routes.put("/api/caraway/coupon/exchange", CourseRoutes::exchangeCoupon);
        // my courses and calendar
        routes.put("/api/celery/userCourse/classification", CourseRoutes::myCategories);
        routes.put("/api/celery/userCourse/categoryCourseList", req -> myCourses(req, false));
        routes.put("/api/celery/userCourse/hideList", req -> myCourses(req, true));
        routes.put("/api/celery/userCourse/hideFlag", CourseRoutes::hideCourse);
        routes.put("/api/celery/userCourse/changeTopStatus", CourseRoutes::topCourse);
        routes.put("/api/celery/userCourse/delete", CourseRoutes::deleteCourse);
        routes.put("/api/celery/userCourse/detail", CourseRoutes::myCourseDetail);
        routes.put("/api/celery/userCourse/redDot", req -> ok(new JsonObject()));
        routes.put("/api/celery/userCourse/todayCourse", CourseRoutes::todayCourses);
        routes.put("/api/celery/userCourse/monthScheduleStat", CourseRoutes::monthStat);
        routes.put("/api/celery/userCourse/daySchedules", CourseRoutes::daySchedules);
        // schedules that lead to live/playback, downloads
        routes.put("/api/celery/courseSchedule/cardingVideo", CourseRoutes::scheduleVideo);
        routes.put("/api/celery/courseSchedule/playback", CourseRoutes::scheduleVideo);
        routes.put("/api/celery/courseSchedule/videoInfo", CourseRoutes::scheduleVideo);
        routes.put("/api/celery/courseSchedule/downloads", CourseRoutes::downloads);
        routes.put("/api/celery/courseDatum/info", CourseRoutes::datum);
        routes.put("/api/celery/courseDatum/searchHandout", CourseRoutes::datum);
        routes.put("/api/celery/courseshechuleattachment/info", CourseRoutes::datum);
        routes.put("/api/celery/courseGroup/search", CourseRoutes::scheduleSearch);
        // orders: logistics, supplementary fees, redeem centre
        routes.put("/api/granary/orderdelivery/getAllExpressParcelInfo", CourseRoutes::parcels);
        routes.put("/api/granary/expresslogistics/info/v2", CourseRoutes::parcelDetail);
        routes.put("/api/granary/orderreceiver/updateAddress", CourseRoutes::parcelAddress);
        routes.put("/App/json/newRenewalType.json", CourseRoutes::renewalTypes);
        routes.put("/api/granary/renewal/search", CourseRoutes::renewalCourses);
        routes.put("/api/granary/renewal/confirm", CourseRoutes::renewalConfirm);
        routes.put("/api/granary/renewal/list", CourseRoutes::renewalList);
        routes.put("/api/granary/renewal/queryPayStatus", CourseRoutes::renewalStatus);
        routes.put("/api/caraway/exchangecode/queryCodeInfo", CourseRoutes::codeInfo);
        routes.put("/api/granary/order/exchange", CourseRoutes::exchangeGoods);
        routes.put("/api/caraway/coupon/bagDetail", CourseRoutes::couponBag);
        // rewards
        routes.put("/api/celery/scholarship/getScholarship", CourseRoutes::scholarship);
        routes.put("/api/celery/scholarship/getUserRank", CourseRoutes::scholarshipRank);
        routes.put("/api/celery/scholarship/userTake", CourseRoutes::takeScholarship);
        routes.put("/api/celery/scholarship/userTakeInfo", CourseRoutes::scholarshipTakeInfo);
        routes.put("/api/celery/scholarship/weiXinBind", CourseRoutes::weixinBind);
        routes.put("/api/celery/scholarship/withdraw", CourseRoutes::withdraw);
        routes.put("/api/graft/invite/invitation", CourseRoutes::invitation);
        // offline courses
        routes.put("/api/celery/jobcategory/courseJob", CourseRoutes::courseJobs);
        routes.put("/api/chili/goodsDetail/checkInvitCodeFlag", CourseRoutes::invitCodeFlag);
        // more of home and details
        routes.put("/api/chili/subject/", CourseRoutes::subject);
        routes.put("/api/chili/goods/getExperienceGoods", CourseRoutes::experienceGoods);
        // details extras, article comments, watch records, materials
        routes.put("/api/chili/goods/wechatGroup", CourseRoutes::wechat);
        routes.put("/api/chili/goods/wechatAfterService", CourseRoutes::wechat);
        routes.put("/api/beet/articles/comment", CourseRoutes::addComment);
        routes.put("/api/beet/articles/comment/list", CourseRoutes::comments);
        routes.put("/api/beet/articles/comment/delete", CourseRoutes::deleteComment);
        routes.put("/api/celery/userAttend/add", CourseRoutes::attend);
        routes.put("/api/celery/userAttend/add/v2", CourseRoutes::attend);
        routes.put("/api/celery/materials/children", CourseRoutes::materialsStation);
        routes.put("/api/celery/materials/search", CourseRoutes::materialsStation);
        routes.put("/api/rice/information/applicationInformationPage", req -> prepareMaterials(req, "application"));
        routes.put("/api/rice/information/dryGoodsPage", req -> prepareMaterials(req, "dryGoods"));
        routes.put("/api/rice/information/examinationDataPage", req -> prepareMaterials(req, "examination"));
        routes.put("/api/rice/information/whetherToUnlock", CourseRoutes::materialsUnlocked);
        routes.put("/api/rice/group/list", req -> ok(toArray(page(CourseStore.get().where("qqGroups", "id", null), req))));
        // path-id routes: one per seeded id (the backend routes by exact path)
        JsonObject seed = CourseStore.readSeed();
        for (JsonElement e : arr(seed, "goods")) {
            long id = e.getAsJsonObject().get("goodId").getAsLong();
            routes.put("/api/caraway/coupon/queryCouponStatus/" + id, req -> couponStatus(req, id));
            routes.put("/api/chili/goods/spec/" + id, req -> goodsSpec(req, id));
            routes.put("/api/chili/goods/give/" + id, req -> giveGoods(req, id));
        }
        for (JsonElement e : arr(seed, "subjects")) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            routes.put("/api/chili/subject/" + id, req -> subject(id));
        }
        for (JsonElement e : arr(seed, "shortVideos")) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            routes.put("/api/beet/short/video/browsing/" + id, req -> browseVideo(req, id));
            routes.put("/api/beet/short/video/collection/" + id + "/0", req -> collectVideo(req, id, true));
            routes.put("/api/beet/short/video/collection/" + id + "/1", req -> collectVideo(req, id, false));
        }
    }

    // ---- shared helpers -------------------------------------------------------------------------

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String s(JsonObject o, String name) {
        return Store.str(o, name);
    }

    static long l(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0L : e.getAsLong();
        } catch (RuntimeException ex) {
            return 0L;
        }
    }

    static boolean b(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    static long lp(Backend.Req req, String... names) {
        try {
            return Long.parseLong(req.param(names).trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** The signed-in user's id, or null. */
    static String uid(Backend.Req req) {
        JsonObject u = Backend.store().userOfSession(req.header("sessionId"), req.header("userId"));
        return u == null ? null : Store.str(u, "userId");
    }

    static JsonObject needLogin() {
        return Backend.fail(401, "登录已过期，请重新登录");
    }

    static JsonObject ok(JsonElement data) {
        return Backend.ok(data, "success");
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    static int pageNum(Backend.Req req) {
        return Math.max(1, req.intParam("pageNum", req.intParam("page", req.intParam("currPage", req.intParam("pageNo", 1)))));
    }

    static int pageSize(Backend.Req req) {
        return Math.max(1, req.intParam("pageSize", req.intParam("limit", req.intParam("size", PAGE_SIZE))));
    }

    static List<JsonObject> page(List<JsonObject> all, Backend.Req req) {
        int size = pageSize(req);
        int from = Math.min(all.size(), (pageNum(req) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A page object {list, currPage, pageSize, totalCount, totalPage} of the request's page. */
    static JsonObject pageData(List<JsonObject> all, Backend.Req req) {
        JsonObject d = new JsonObject();
        int size = pageSize(req);
        d.add("list", toArray(page(all, req)));
        d.addProperty("currPage", pageNum(req));
        d.addProperty("pageSize", size);
        d.addProperty("totalCount", all.size());
        d.addProperty("total", all.size());
        d.addProperty("totalPage", (all.size() + size - 1) / size);
        return d;
    }

    static boolean owns(CourseStore cs, String uid, long goodsId) {
        return uid != null && cs.user(uid).courses.containsKey(goodsId);
    }

    /** Whether the user's only paid orders of a goods with a deposit are deposit orders (orderType 1): not paid in full. */
    static boolean depositOnly(CourseStore cs, String uid, JsonObject g) {
        boolean depositPaid = false;
        boolean fullPaid = false;
        synchronized (cs) {
            for (JsonObject o : uid == null ? List.<JsonObject>of() : cs.user(uid).orders) {
                if (l(o, "goodsId") == l(g, "goodId") && l(o, "status") == 1) {
                    depositPaid |= l(o, "orderType") == 1;
                    fullPaid |= l(o, "orderType") != 1;
                }
            }
        }
        return g.has("frontMoney") && depositPaid && !fullPaid;
    }

    static JsonObject teacher(CourseStore cs, long id) {
        JsonObject t = cs.find("teachers", "id", id);
        return t == null ? new JsonObject() : t;
    }

    /** A goods record as the list items read it (CourseListBean.DataBean and friends). */
    static JsonObject goodsItem(CourseStore cs, JsonObject g, String uid) {
        JsonObject o = g.deepCopy();
        o.remove("teacherIds");
        o.remove("specChoice");
        long goodsId = l(g, "goodId");
        o.addProperty("goodsId", goodsId);
        o.addProperty("id", goodsId);
        o.addProperty("name", s(g, "goodsName"));
        o.addProperty("title", s(g, "goodsName"));
        o.addProperty("goodsName", s(g, "goodsName"));
        o.addProperty("thumbnail", s(g, "goodsThumbnail"));
        o.addProperty("thumbImage", s(g, "goodsThumbnail"));
        o.addProperty("courseName", s(g, "goodsName"));
        o.addProperty("minPrice", s(g, "currentPrice"));
        // a course held by its deposit alone is not yet bought: its balance is still to pay
        o.addProperty("exist", owns(cs, uid, goodsId) && !depositOnly(cs, uid, g));
        o.addProperty("sellStatus", l(g, "stock") > 0 ? 1 : 2);
        o.addProperty("remainStock", l(g, "stock"));
        // the list's quota: all places (stock - realBuy is what it shows as left)
        o.addProperty("stock", l(g, "stock") + l(g, "virtualBuy"));
        o.addProperty("isShowSales", 1);
        o.addProperty("realBuy", l(g, "virtualBuy"));
        // the rows' kind as the lists read it: 0 a goods (1 would be a goods group, 2 a spec choice)
        o.addProperty("isGorup", 0);
        o.addProperty("isGroup", 0);
        o.addProperty("isGroupPurchase", b(g, "groupPurchase"));
        o.addProperty("scenes", b(g, "offline") ? 2 : 1);
        JsonArray teachers = new JsonArray();
        for (JsonElement t : arr(g, "teacherIds")) {
            JsonObject tt = teacher(cs, t.getAsLong());
            JsonObject ti = new JsonObject();
            ti.addProperty("id", t.getAsLong());
            ti.addProperty("name", s(tt, "name"));
            ti.addProperty("avatar", s(tt, "avatar"));
            teachers.add(ti);
        }
        o.add("teacherInfo", teachers);
        JsonObject course = new JsonObject();
        course.addProperty("id", l(g, "courseId"));
        course.addProperty("name", s(g, "goodsName"));
        course.addProperty("thumbImage", s(g, "goodsThumbnail"));
        course.addProperty("scenes", b(g, "offline") ? 2 : 1);
        course.add("teacherInfo", teachers);
        o.add("course", course);
        return o;
    }

    /** Whether a goods record passes the request's exam and category filters (absent = any). */
    static boolean matches(JsonObject g, Backend.Req req) {
        String examType = req.param("examTypeId");
        if (examType != null && !"0".equals(examType) && !examType.equals(s(g, "examTypeId"))) {
            return false;
        }
        String category = req.param("categoryId");
        return category == null || "0".equals(category) || category.equals(s(g, "categoryId"))
                || category.equals(String.valueOf(l(g, "categoryId") / 10));
    }

    /** Whether a teacher (or, for 0, any famous teacher) teaches the goods. */
    static boolean taughtBy(CourseStore cs, JsonObject g, long teacherId) {
        for (JsonElement t : arr(g, "teacherIds")) {
            if (teacherId == 0 ? b(teacher(cs, t.getAsLong()), "famous") : t.getAsLong() == teacherId) {
                return true;
            }
        }
        return false;
    }

    // ---- home and discovery ---------------------------------------------------------------------

    /** Ads of each requested position, keyed by the position as text. */
    static Object adMultiple(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject out = new JsonObject();
        String positions = req.param("positionTypeList");
        JsonArray list = positions == null ? new JsonArray() : JsonParser.parseString(positions).getAsJsonArray();
        for (JsonElement p : list) {
            int position = p.getAsJsonObject().get("positionType").getAsInt();
            JsonArray ads = new JsonArray();
            for (JsonObject ad : cs.where("ads", "positionType", position)) {
                JsonObject a = ad.deepCopy();
                a.addProperty("boothId", l(ad, "id"));
                ads.add(a);
            }
            out.add(String.valueOf(position), ads);
        }
        return ok(out);
    }

    /**
     * Online goods lists: popular, famous teachers' goods, goods by ids ("ids"), a coupon's goods
     * ("couponId"), a subject's tag, or on sale (of "teacherId" when given); paged when asked.
     */
    static Object goodsList(Backend.Req req, String kind) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        String ids = req.param("ids", "goodsIds", "body");
        long teacherId = lp(req, "teacherId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cs.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean keep;
            if ("ids".equals(kind)) {
                keep = ids != null && ids.replaceAll("[\\[\\]\" ]", "").matches("(.*,)?" + l(g, "goodId") + "(,.*)?");
            } else if ("teacher".equals(kind)) {
                keep = !b(g, "offline") && matches(g, req) && taughtBy(cs, g, teacherId);
            } else if ("coupon".equals(kind)) {
                JsonObject c = cs.find("coupons", "couponId", req.param("couponId"));
                JsonArray only = arr(c, "goodsIds");
                keep = c != null && (only.size() == 0 ? !b(g, "offline") : only.contains(new JsonPrimitive(l(g, "goodId"))));
            } else if ("group".equals(kind)) {
                keep = lp(req, "goodsGroupId") != 0 && l(g, "goodsGroupId") == lp(req, "goodsGroupId");
            } else if ("subject".equals(kind)) {
                String tag = req.param("subjectTagId");
                keep = s(g, "subjectId").equals(req.param("subjectId")) && (tag == null || tag.equals(s(g, "tagId")));
            } else {
                keep = !b(g, "offline") && matches(g, req) && (!"popular".equals(kind) || b(g, "popular"))
                        && (teacherId == 0 || taughtBy(cs, g, teacherId));
            }
            if (keep) {
                out.add(goodsItem(cs, g, uid));
            }
        }
        if (req.param("pageNum", "page") != null) {
            out = page(out, req);
        }
        return ok(toArray(out));
    }

    /** One page of the on-sale goods (of "teacherId" when given) with their count, as the teacher page reads it. */
    static Object onSaleGoods(Backend.Req req) {
        String pageNum = req.params.remove("pageNum");
        JsonObject all = (JsonObject) goodsList(req, null);
        if (pageNum != null) {
            req.params.put("pageNum", pageNum);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray("data")) {
            items.add(e.getAsJsonObject());
        }
        return ok(AccountRoutes.page(items, req, 10));
    }

    /** Goods whose name contains the keyword ("name"); an empty keyword is refused. */
    static Object goodsSearch(Backend.Req req) {
        String name = req.param("name", "keyword", "searchName");
        if (name == null || name.trim().isEmpty()) {
            return Backend.fail(400, "请输入搜索内容");
        }
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        List<JsonObject> out = new ArrayList<>();
        String key = name.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : cs.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "goodsName").toLowerCase(Locale.ROOT).contains(key) || s(g, "goodsIntro").contains(key)) {
                out.add(goodsItem(cs, g, uid));
            }
        }
        return ok(pageData(out, req));
    }

    /** A schedule as the live lists read it (FeatureLivingBean.DataBean). */
    static JsonObject liveItem(CourseStore cs, JsonObject s, String uid, long now) {
        JsonObject o = scheduleItem(cs, s, uid, now);
        JsonObject g = cs.goodsOfCourse(l(s, "courseId"));
        o.addProperty("liveId", l(s, "courseScheduleId"));
        o.addProperty("scheduleId", l(s, "courseScheduleId"));
        o.addProperty("originPrice", s(g, "currentPrice"));
        o.addProperty("goodsId", l(g, "goodId"));
        o.addProperty("subscribeStatus", uid != null && cs.user(uid).marks.contains("live:" + l(s, "courseScheduleId")) ? 1 : 0);
        return o;
    }

    /** Recent lives (not ended, soonest first) or past lives (ended, latest first); paged when asked. */
    static Object lives(Backend.Req req, boolean past, boolean paged) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cs.list("schedules")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject g = cs.goodsOfCourse(l(s, "courseId"));
            if (g == null || b(g, "offline")) {
                continue;
            }
            boolean ended = CourseStore.liveStatus(s, req.now) == 2;
            if (ended == past && (!past || !s(s, "videoId").isEmpty())) {
                out.add(liveItem(cs, s, uid, req.now));
            }
        }
        out.sort((a, c) -> Long.compare(l(a, "startTime"), l(c, "startTime")) * (past ? -1 : 1));
        return ok(toArray(paged ? page(out, req) : out.subList(0, Math.min(out.size(), 4))));
    }

    /** Subscribes the user to a live ("liveId"); answers its live status. */
    static Object subscribeLive(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject s = cs.find("schedules", "courseScheduleId", req.param("liveId"));
        if (s == null) {
            return Backend.fail(404, "直播不存在");
        }
        cs.user(uid).marks.add("live:" + l(s, "courseScheduleId"));
        JsonObject d = new JsonObject();
        d.addProperty("liveStatus", CourseStore.liveStatus(s, req.now));
        d.addProperty("recentStatus", 1);
        d.addProperty("subscribeStatus", 1);
        return Backend.ok(d, "预约成功");
    }

    static Object famousTeachers(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : cs.where("teachers", "famous", true)) {
            JsonObject o = t.deepCopy();
            o.addProperty("thumbnail", s(t, "avatar"));
            out.add(o);
        }
        return ok(toArray(out));
    }

    static Object hotCourseTags(Backend.Req req) {
        JsonObject d = new JsonObject();
        d.add("list", CourseStore.get().list("tags").deepCopy());
        return ok(d);
    }

    /** Recorded lessons (schedules with a video) of goods of the tag ("tagId"), paged. */
    static Object hotCourseList(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String tag = req.param("tagId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cs.list("schedules")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject g = cs.goodsOfCourse(l(s, "courseId"));
            if (g != null && !s(s, "videoId").isEmpty() && (tag == null || "0".equals(tag) || tag.equals(s(g, "tagId")))) {
                JsonObject o = scheduleItem(cs, s, uid(req), req.now);
                o.addProperty("id", l(s, "courseScheduleId"));
                o.addProperty("name", s(s, "scheduleName"));
                o.addProperty("title", s(g, "goodsName"));
                o.addProperty("thumbImage", s(g, "goodsThumbnail"));
                o.addProperty("playQuantity", String.valueOf(l(g, "virtualBuy") * 3));
                out.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", toArray(page(out, req)));
        return ok(d);
    }

    /**
     * Short videos after the id "id" (the last one shown), up to pageSize; of one teacher when
     * "teacherId" is given; the user's collected ones for the collection list.
     */
    static Object shortVideos(Backend.Req req, boolean collected) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        if (collected && uid == null) {
            return needLogin();
        }
        long after = lp(req, "id");
        long teacherId = lp(req, "teacherId");
        List<JsonObject> out = new ArrayList<>();
        boolean passed = after <= 0;
        for (JsonElement e : cs.list("shortVideos")) {
            JsonObject v = e.getAsJsonObject();
            long id = l(v, "id");
            boolean mine = uid != null && cs.user(uid).marks.contains("fav:video:" + id);
            if (passed && (!collected || mine) && (teacherId == 0 || teacherId == l(v, "teacherId"))) {
                JsonObject o = v.deepCopy();
                o.addProperty("collection", mine ? 1 : 0);
                // the avatar opens this teacher's page; -1: no promotion, so no 查看详情
                o.addProperty("prepareDatumArticleAuthorId", l(v, "teacherId"));
                if (!v.has("promotionType")) {
                    o.addProperty("promotionType", -1);
                }
                JsonObject info = new JsonObject();
                info.addProperty("coverURL", s(v, "coverPicture"));
                info.addProperty("width", l(v, "imgWidth"));
                info.addProperty("height", l(v, "imgHeight"));
                o.add("videoInfo", info);
                out.add(o);
            }
            passed |= id == after;
        }
        return ok(toArray(out.subList(0, Math.min(out.size(), pageSize(req)))));
    }

    /** Articles of a category type ("categoryId"), top ones first, paged by "page". */
    static Object articles(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String category = req.param("categoryId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cs.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (category == null || "0".equals(category) || category.equals(s(a, "categoryType"))) {
                JsonObject o = a.deepCopy();
                o.remove("content");
                o.addProperty("id", l(a, "articleId"));
                o.addProperty("isNew", req.now - CourseStore.get().startedAt < 86400000L);
                out.add(o);
            }
        }
        out.sort((x, y) -> Boolean.compare(b(y, "isTop"), b(x, "isTop")));
        JsonObject d = new JsonObject();
        d.add("list", toArray(page(out, req)));
        return ok(d);
    }

    /** The articles the user marked as favourite (the "favorite" toggle), in the list's form. */
    static Object favouriteArticles(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonArray out = new JsonArray();
        for (JsonElement e : cs.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (cs.user(uid).marks.contains("fav:article:" + l(a, "articleId"))) {
                JsonObject o = a.deepCopy();
                o.remove("content");
                o.addProperty("id", l(a, "articleId"));
                out.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", out);
        return ok(d);
    }

    /** One article ("articleId"); each read counts a visit. */
    static Object articleDetail(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject a = cs.find("articles", "articleId", req.param("articleId", "id"));
        if (a == null) {
            return Backend.fail(404, "文章不存在");
        }
        String uid = uid(req);
        long id = l(a, "articleId");
        synchronized (a) {
            a.addProperty("visits", l(a, "visits") + 1);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("title", s(a, "title"));
        d.addProperty("contentUrl", "https://pages.app-host.example/article.html?articleId=" + id);
        d.addProperty("content", s(a, "content"));
        d.addProperty("visitorTimes", l(a, "visits"));
        d.addProperty("examType", s(a, "examTypeId"));
        d.addProperty("favorited", uid != null && cs.user(uid).marks.contains("fav:article:" + id));
        d.addProperty("giveLiked", uid != null && cs.user(uid).marks.contains("like:article:" + id));
        d.addProperty("giveLikeTimes", countMarks(cs, "like:article:" + id));
        d.addProperty("commentTimes", commentCount(cs, id));
        JsonObject editor = new JsonObject();
        editor.addProperty("name", s(a, "editor"));
        editor.addProperty("avator", "https://files.example/App/editor.png");
        d.add("editor", editor);
        JsonObject share = new JsonObject();
        share.addProperty("firstTitle", s(a, "title"));
        share.addProperty("url", s(d, "contentUrl"));
        share.addProperty("image", s(a, "thumbnail"));
        d.add("share", share);
        JsonArray recommends = new JsonArray();
        for (JsonObject g : cs.where("goods", "examTypeId", s(a, "examTypeId"))) {
            if (b(g, "popular")) {
                JsonObject r = new JsonObject();
                r.addProperty("goodsId", l(g, "goodId"));
                r.addProperty("image", s(g, "goodsThumbnail"));
                r.addProperty("scenes", 1);
                r.addProperty("local", recommends.size() == 0 ? 1 : 2); // the first above the article, the others below
                recommends.add(r);
            }
        }
        d.add("recommends", recommends);
        return ok(d);
    }

    static int commentCount(CourseStore cs, long articleId) {
        synchronized (cs) {
            return (int) cs.comments.stream().filter(c -> l(c, "articleId") == articleId).count();
        }
    }

    static int countMarks(CourseStore cs, String mark) {
        int n = 0;
        for (String u : Backend.store().usersById.keySet()) {
            if (cs.user(u).marks.contains(mark)) {
                n++;
            }
        }
        return n;
    }

    /** Sets (GET) or clears (DELETE) a mark (like, favourite) of the user on the record named by idParam. */
    static Object toggleMark(Backend.Req req, String prefix, String idParam) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        String id = req.param(idParam, "id");
        if (id == null) {
            return Backend.fail(400, "参数错误");
        }
        CourseStore.UserState u = CourseStore.get().user(uid);
        boolean on = !"DELETE".equalsIgnoreCase(req.method);
        if (on) {
            u.marks.add(prefix + id);
        } else {
            u.marks.remove(prefix + id);
        }
        return Backend.ok(new JsonPrimitive(on), on ? "操作成功" : "已取消");
    }

    static Object guides(Backend.Req req) {
        JsonObject d = new JsonObject();
        d.add("guideList", CourseStore.get().list("guides").deepCopy());
        return ok(d);
    }

    /** The new user's gift: the free goods not yet owned, each enrolled as it is listed (the app opens them as owned). */
    static Object newUserCourses(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : cs.where("goods", "isFree", 1)) {
            if (!owns(cs, uid, l(g, "goodId"))) {
                enrol(cs, uid, g, req.now);
                JsonObject o = new JsonObject();
                o.addProperty("courseId", l(g, "courseId"));
                o.addProperty("courseName", s(g, "goodsName"));
                o.addProperty("courseType", 1);
                o.addProperty("examTypeId", l(g, "examTypeId"));
                o.addProperty("scenes", 1);
                o.addProperty("classNumber", cs.where("schedules", "courseId", l(g, "courseId")).size());
                out.add(o);
            }
        }
        return ok(out);
    }

    // ---- course tab and details -----------------------------------------------------------------

    static Object categories(Backend.Req req) {
        return ok(CourseStore.get().list("categories").deepCopy());
    }

    /**
     * Sidebar groups, one per requested category ("categoryIds", top or second level): its goods
     * as two items, online courses and face-to-face (offline) courses, empty ones left out.
     */
    static Object sidebar(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        String ids = req.param("categoryIds");
        JsonArray out = new JsonArray();
        if (ids == null) {
            return Backend.fail(400, "参数错误");
        }
        for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
            JsonObject cat = category(cs, id.getAsLong());
            if (cat == null) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (int offline = 0; offline < 2; offline++) {
                JsonArray goods = new JsonArray();
                for (JsonElement e : cs.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    long c = l(g, "categoryId");
                    if (b(g, "offline") == (offline == 1) && (c == id.getAsLong() || c / 10 == id.getAsLong())) {
                        goods.add(goodsItem(cs, g, uid));
                    }
                }
                if (goods.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", offline == 1 ? "面授课" : "网课");
                    item.add("sidebarCategoryName", cat.get("name"));
                    item.add("refId", cat.get("id"));
                    item.addProperty("type", offline + 1);
                    item.add("list", goods);
                    items.add(item);
                }
            }
            JsonObject group = new JsonObject();
            group.add("id", cat.get("id"));
            group.add("name", cat.get("name"));
            group.add("item", items);
            out.add(group);
        }
        return ok(out);
    }

    /** A top or second-level category by id. */
    static JsonObject category(CourseStore cs, long id) {
        for (JsonElement e : cs.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (l(c, "id") == id) {
                return c;
            }
            for (JsonElement sub : arr(c, "secondItem")) {
                if (l(sub.getAsJsonObject(), "id") == id) {
                    return sub.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Banners of the categories ("id"): the popular goods of the category (type 2, course details),
     * its goods groups (type 3, the group's course list) and its spec pictures (type 4, spec change).
     */
    static Object categoryBanners(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        // a tab sends the ids of its second-level categories ("id" repeated, the last one arrives): its top category's banners
        long id = lp(req, "id");
        id = id >= 10 ? id / 10 : id;
        JsonArray out = new JsonArray();
        for (JsonElement e : cs.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (b(g, "popular") && (id == 0 || l(g, "categoryId") == id || l(g, "categoryId") / 10 == id)) {
                out.add(banner(l(g, "goodId"), l(g, "goodId"), s(g, "goodsName"), s(g, "goodsThumbnail"), 2, b(g, "offline") ? 0 : 1));
            }
        }
        for (JsonElement e : cs.list("goodsGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (id == 0 || l(g, "categoryId") == id) {
                out.add(banner(l(g, "id"), l(g, "id"), s(g, "name"), "https://files.example/App/goods/group-" + l(g, "id") + ".png", 3, 1));
            }
        }
        for (JsonElement e : cs.list("specBanners")) {
            JsonObject g = e.getAsJsonObject();
            if (id == 0 || l(g, "categoryId") == id) {
                out.add(banner(l(g, "id"), l(g, "goodsId"), s(g, "title"), s(g, "imageUrl"), 4, 1));
            }
        }
        return ok(out);
    }

    static JsonObject banner(long id, long goodsId, String title, String imageUrl, int type, int online) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("goodsId", goodsId);
        o.addProperty("title", title);
        o.addProperty("imageUrl", imageUrl);
        o.addProperty("type", type);
        o.addProperty("online", online);
        return o;
    }

    /** Goods details ("goodsId"): {goods, course, showGroupFlag, experienceable}. */
    static Object goodsDetail(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(req.param("goodsId", "id"));
        if (g == null) {
            return Backend.fail(404, "课程不存在");
        }
        String uid = uid(req);
        long courseId = l(g, "courseId");
        JsonObject goods = goodsItem(cs, g, uid);
        // honey (蜂蜜): what the user has of the goods' deductionHoneyNum, the money at the goods' rate
        long honey = honeyUsable(g, uid);
        goods.addProperty("enablePointsDeduct", honey > 0);
        goods.addProperty("deductionHoneyNum", String.valueOf(honey));
        goods.addProperty("pointsDeductMoney", honeyMoney(g, honey).toPlainString());
        goods.addProperty("productStatus", l(g, "stock") > 0 ? 1 : 2);
        goods.addProperty("goodsType", b(g, "offline") ? 2 : 1);
        goods.addProperty("vip", false);
        goods.addProperty("ship", b(g, "ship"));
        // the coupon row: the worth of the goods' coupon offer (what its coupon action shows)
        JsonObject offer = couponOffer(cs, l(g, "goodId"));
        goods.addProperty("coupon", !b(g, "offline") && l(g, "isFree") == 0 && offer != null);
        goods.addProperty("couponMoney", s(offer, "money"));
        goods.addProperty("payCount", l(g, "virtualBuy"));
        goods.addProperty("limitCount", l(g, "stock") + l(g, "virtualBuy"));
        goods.addProperty("groupPurchaseNum", 3);
        // the user's group: status 1 once the user holds a group order (orderType 4) of the goods, count = members still missing
        int members = groupOrders(cs, null, l(g, "goodId"));
        boolean inGroup = uid != null && b(g, "groupPurchase") && groupOrders(cs, uid, l(g, "goodId")) > 0;
        goods.addProperty("groupPurchaseCount", inGroup ? Math.max(0, 3 - members) : 0);
        goods.addProperty("groupPurchaseStatus", inGroup ? 1 : 0);
        goods.addProperty("groupPurchase", b(g, "groupPurchase"));
        goods.addProperty("groupPurchasePrice", s(g, "groupPurchasePrice"));
        goods.addProperty("groupPurchaseShareUrl", "https://pages.app-host.example/group.html?goodsId=" + l(g, "goodId"));
        goods.addProperty("isFrontMoney", g.has("frontMoney"));
        // 定金说明's prompt: the deposit and the balance still to pay
        BigDecimal front = CourseStore.money(s(g, "frontMoney"));
        goods.addProperty("frontMoneyMsg", g.has("frontMoney") ? "交" + front + "元定金可占座报名，尾款" + CourseStore.money(s(g, "currentPrice")).subtract(front) + "元" : "");
        // the deposit paid: the user's mark, the goods' record of users who paid it ("depositPaidBy"), or the user's paid deposit order
        goods.addProperty("depositPaid", uid != null && (cs.user(uid).marks.contains("deposit:" + l(g, "goodId"))
                || arr(g, "depositPaidBy").contains(new JsonPrimitive(uid)) || depositOnly(cs, uid, g)));
        goods.addProperty("actualPayMoney", s(g, "currentPrice"));
        // the goods' own class types (规格) and SKUs, each SKU ("specs": "specId-valueId") at its own price
        goods.add("specItems", arr(g, "specItems"));
        goods.add("goodsSku", arr(g, "goodsSku"));
        goods.addProperty("banner", s(g, "goodsThumbnail"));
        goods.addProperty("iconFlag", 0);
        // a job-protected goods is bought for a chosen job; the job of the user's paid order is bound
        long jobId = 0;
        for (JsonObject o : uid == null ? List.<JsonObject>of() : cs.user(uid).orders) {
            jobId = l(o, "goodsId") == l(g, "goodId") && l(o, "status") == 1 && l(o, "jobInfoId") > 0 ? l(o, "jobInfoId") : jobId;
        }
        goods.addProperty("jobProtect", b(g, "jobProtect") ? 1 : 0);
        goods.addProperty("jobSelected", jobId > 0 ? 1 : 0);
        goods.addProperty("jobId", jobId);
        JsonObject course = new JsonObject();
        List<JsonObject> schedules = cs.where("schedules", "courseId", courseId);
        course.addProperty("courseId", courseId);
        course.addProperty("id", courseId);
        course.addProperty("name", s(g, "goodsName"));
        course.addProperty("courseCate", 0);
        course.addProperty("courseCount", schedules.size());
        // the review row: the course's stored reviews and the share of them with 4 or 5 stars
        List<JsonObject> reviews = AccountStore.where(AccountStore.get().list("comments"), "courseId", courseId);
        course.addProperty("totalNum", reviews.size());
        course.addProperty("scheduleGroup", cs.where("folders", "courseId", courseId).isEmpty() ? 0 : 1);
        course.addProperty("favorableRate", reviews.stream().filter(r -> l(r, "score") >= 4).count() / (float) Math.max(1, reviews.size()));
        // 讲义 shows for ascription 2; the agreement row and signing for agreement 1
        course.addProperty("ascription", l(g, "ascription"));
        course.addProperty("agreement", l(g, "agreement"));
        long first = Long.MAX_VALUE;
        long last = 0;
        for (JsonObject s : schedules) {
            first = Math.min(first, l(s, "startTime"));
            last = Math.max(last, l(s, "endTime"));
        }
        if (g.has("startMin")) {
            // a face-to-face course's (or a course without lessons') days, in minutes from the server's start as schedules
            first = cs.startedAt + l(g, "startMin") * 60000L;
            last = cs.startedAt + l(g, "endMin") * 60000L;
        }
        course.addProperty("courseStartTime", first == Long.MAX_VALUE ? 0 : first);
        course.addProperty("courseEndTime", last);
        JsonObject d = new JsonObject();
        d.add("goods", goods);
        d.add("course", course);
        d.addProperty("showGroupFlag", b(g, "groupPurchase"));
        d.addProperty("experienceable", b(g, "experienceable"));
        d.addProperty("groupDescription", b(g, "groupPurchase") ? "3人成团，拼团价" + s(g, "groupPurchasePrice") + "元" : "");
        return ok(d);
    }

    /**
     * The coupon offer of a goods ("goodsId"): the coupon made for it (else the general one) as
     * an action (1 open that goods, 3 list the coupon's goods), with every usable coupon listed.
     */
    static Object couponAction(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        long goodsId = lp(req, "goodsId");
        String uid = uid(req);
        JsonArray coupons = new JsonArray();
        for (JsonElement e : cs.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray only = arr(c, "goodsIds");
            if (only.size() == 0 || only.contains(new JsonPrimitive(goodsId))) {
                coupons.add(couponItem(c, uid != null && hasCoupon(cs.user(uid), l(c, "couponId")), req.now));
            }
        }
        JsonObject best = couponOffer(cs, goodsId);
        if (best == null) {
            return ok(null);
        }
        boolean single = arr(best, "goodsIds").size() == 1;
        JsonObject d = new JsonObject();
        d.addProperty("couponId", l(best, "couponId"));
        d.addProperty("actionType", single ? 1 : 3);
        d.addProperty("actionId", single ? goodsId : l(best, "couponId"));
        d.addProperty("name", s(best, "name"));
        d.addProperty("value", s(best, "money"));
        d.addProperty("description", s(best, "condition"));
        d.addProperty("startTime", req.now);
        d.addProperty("endTime", req.now + l(best, "validDays") * 86400000L);
        d.addProperty("goodsId", goodsId);
        // my coupons' single-goods action opens the goods' details: online (type 1) or face to face
        d.addProperty("courseId", goodsId);
        d.addProperty("type", b(cs.goods(goodsId), "offline") ? 2 : 1);
        d.add("coupons", coupons);
        return ok(d);
    }

    /** The coupon a goods offers: the one made for it, else the general one; null when none. */
    static JsonObject couponOffer(CourseStore cs, long goodsId) {
        JsonObject best = null;
        for (JsonElement e : cs.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray only = arr(c, "goodsIds");
            if ((only.size() == 0 || only.contains(new JsonPrimitive(goodsId)))
                    && (best == null || (only.size() > 0 && arr(best, "goodsIds").size() == 0))) {
                best = c;
            }
        }
        return best;
    }

    /** Whether the user holds a usable coupon for the goods (data true/false). */
    static Object couponStatus(Backend.Req req, long goodsId) {
        String uid = uid(req);
        boolean any = false;
        if (uid != null) {
            for (JsonObject c : CourseStore.get().user(uid).coupons) {
                any |= l(c, "isUsed") == 0 && usableOn(CourseStore.get(), c, goodsId);
            }
        }
        // what the details page does on leaving: type 1 with status 1 shows the coupon reminder, another type lets it close
        JsonObject d = new JsonObject();
        d.addProperty("type", any ? 1 : 0);
        d.addProperty("status", any ? 1 : 0);
        d.addProperty("src", any ? "https://files.example/App/coupon/reminder.png" : "");
        d.addProperty("hasCoupon", any);
        return ok(d);
    }

    static boolean hasCoupon(CourseStore.UserState u, long couponId) {
        for (JsonObject c : u.coupons) {
            if (l(c, "couponId") == couponId) {
                return true;
            }
        }
        return false;
    }

    static boolean usableOn(CourseStore cs, JsonObject userCoupon, long goodsId) {
        JsonObject c = cs.find("coupons", "couponId", l(userCoupon, "couponId"));
        return c != null && (arr(c, "goodsIds").size() == 0 || arr(c, "goodsIds").contains(new JsonPrimitive(goodsId)));
    }

    static JsonObject folderNode(CourseStore cs, JsonObject f, String uid) {
        JsonObject n = f.deepCopy();
        List<JsonObject> items = cs.where("schedules", "groupId", l(f, "id"));
        int learned = 0;
        for (JsonObject s : items) {
            if (uid != null && cs.user(uid).marks.contains("learned:" + l(s, "courseScheduleId"))) {
                learned++;
            }
        }
        JsonArray children = new JsonArray();
        for (JsonObject c : cs.where("folders", "parentId", l(f, "id"))) {
            children.add(folderNode(cs, c, uid));
        }
        n.add("children", children);
        n.addProperty("childFolderCount", children.size());
        n.addProperty("itemCount", items.size());
        n.addProperty("learnedCount", learned);
        n.addProperty("progressPercent", items.isEmpty() ? 0 : learned * 100 / items.size());
        n.addProperty("hasContentChildren", !items.isEmpty());
        n.addProperty("leaf", children.size() == 0);
        n.addProperty("level", l(f, "parentId") == 0 ? 1 : 2);
        n.addProperty("nodeType", children.size() == 0 ? "CONTENT" : "FOLDER");
        n.addProperty("giveaway", 0);
        return n;
    }

    /** The folder tree of a course ("courseId"). */
    static Object folderTree(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        JsonArray folders = new JsonArray();
        for (JsonObject f : cs.where("folders", "courseId", lp(req, "courseId"))) {
            if (l(f, "parentId") == 0) {
                folders.add(folderNode(cs, f, uid));
            }
        }
        JsonObject d = new JsonObject();
        d.add("folders", folders);
        return ok(d);
    }

    /** A schedule with its live status, teacher and the user's progress. */
    static JsonObject scheduleItem(CourseStore cs, JsonObject s, String uid, long now) {
        JsonObject o = s.deepCopy();
        o.remove("startMin");
        o.remove("endMin");
        JsonObject t = teacher(cs, l(s, "teacherId"));
        JsonObject g = cs.goodsOfCourse(l(s, "courseId"));
        long id = l(s, "courseScheduleId");
        o.addProperty("id", id);
        o.addProperty("scheduleId", id);
        o.addProperty("lessonId", id);
        o.addProperty("name", s(s, "scheduleName"));
        o.addProperty("courseName", s(g, "goodsName"));
        int status = CourseStore.liveStatus(s, now);
        o.addProperty("itemId", id);
        o.addProperty("liveStatus", status);
        o.addProperty("live", status == 1);
        o.addProperty("convertStatus", status == 2 && !s(s, "videoId").isEmpty() ? 1 : 0);
        // a flag: 1 shows the lesson's start and end (every stored lesson has its times), else its length
        o.addProperty("showTime", 1);
        o.addProperty("teacherName", s(t, "name"));
        o.addProperty("teacherImg", s(t, "avatar"));
        o.addProperty("teacherAvatar", s(t, "avatar"));
        o.addProperty("techerThumbnail", s(t, "avatar"));
        o.addProperty("isAttachment", !cs.where("materials", "courseScheduleId", id).isEmpty());
        // my course's rows (NewMyCourseBean) read the flag as attachment, and count the lesson's reviews
        o.addProperty("attachment", o.get("isAttachment").getAsBoolean());
        o.addProperty("commentNumber", AccountStore.where(AccountStore.get().list("comments"), "courseScheduleId", id).size());
        o.addProperty("hasDownloadList", !s(s, "videoId").isEmpty());
        o.addProperty("finishStatus", uid != null && cs.user(uid).marks.contains("learned:" + id) ? 1 : 0);
        o.addProperty("isShow", 1);
        o.addProperty("subscribeCount", countMarks(cs, "live:" + id));
        HomeworkRoutes.lessonHomework(o, uid);
        return o;
    }

    /** The schedules of a folder ("groupId") of a course, in time order. */
    static Object folderItems(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        long groupId = lp(req, "groupId", "folderId");
        JsonObject f = cs.find("folders", "id", groupId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : cs.where("schedules", "groupId", groupId)) {
            out.add(scheduleItem(cs, s, uid, req.now));
        }
        out.sort((a, c) -> Long.compare(l(a, "startTime"), l(c, "startTime")));
        JsonObject d = new JsonObject();
        d.addProperty("groupId", groupId);
        d.addProperty("groupName", s(f, "name"));
        d.add("list", toArray(out));
        d.addProperty("totalCount", out.size());
        d.addProperty("truncated", false);
        d.addProperty("path", String.valueOf(groupId));
        JsonArray names = new JsonArray();
        names.add(s(f, "name"));
        d.add("pathNames", names);
        return ok(d);
    }

    /** The lessons of a course ("courseId") as one list in time order (course details' 课程 without folders). */
    static Object lessonList(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : cs.where("schedules", "courseId", lp(req, "courseId"))) {
            JsonObject o = scheduleItem(cs, s, uid, req.now);
            // every stored lesson has its times
            o.addProperty("showScheduleTime", true);
            out.add(o);
        }
        out.sort((a, c) -> Long.compare(l(a, "startTime"), l(c, "startTime")));
        return ok(toArray(out));
    }

    /** All schedules of a course ("courseId"), grouped by folder and also as a flat list. */
    static Object scheduleList(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        long courseId = lp(req, "courseId");
        if (courseId == 0) {
            JsonObject g = cs.goods(req.param("goodsId"));
            courseId = l(g, "courseId");
        }
        JsonArray groups = new JsonArray();
        JsonArray flat = new JsonArray();
        for (JsonObject f : cs.where("folders", "courseId", courseId)) {
            JsonArray list = new JsonArray();
            for (JsonObject s : cs.where("schedules", "groupId", l(f, "id"))) {
                JsonObject item = scheduleItem(cs, s, uid, req.now);
                list.add(item);
                flat.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", l(f, "id"));
            group.addProperty("groupName", s(f, "name"));
            group.add("list", list);
            groups.add(group);
        }
        JsonObject d = new JsonObject();
        d.add("scheduleGroup", groups);
        d.add("notScheduleGroup", new JsonArray());
        d.addProperty("scheduleGroupFlag", groups.size() > 0 ? 1 : 0);
        d.add("list", flat);
        return ok(d);
    }

    /** The teachers of a course ("courseId"). */
    static Object courseTeachers(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goodsOfCourse(req.param("courseId"));
        JsonArray out = new JsonArray();
        for (JsonElement t : arr(g, "teacherIds")) {
            JsonObject o = teacher(cs, t.getAsLong()).deepCopy();
            o.addProperty("teacherId", t.getAsLong());
            o.addProperty("thumbnail", s(o, "avatar"));
            out.add(o);
        }
        return ok(out);
    }

    /** Paid group orders (orderType 4) of a goods: the user's, or all users' when uid is null; only paid ones join a group. */
    static int groupOrders(CourseStore cs, String uid, long goodsId) {
        int n = 0;
        for (String u : uid == null ? Backend.store().usersById.keySet() : Set.of(uid)) {
            for (JsonObject o : cs.user(u).orders) {
                n += l(o, "goodsId") == goodsId && l(o, "orderType") == 4 && l(o, "status") == 1 ? 1 : 0;
            }
        }
        return n;
    }

    /** The open group purchase of a goods ("goodsId"): the paid buyers so far, or none. */
    static Object groupInfo(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(req.param("goodsId"));
        if (g == null || !b(g, "groupPurchase")) {
            return ok(new JsonObject());
        }
        JsonArray heads = new JsonArray();
        for (Map.Entry<String, JsonObject> u : Backend.store().usersById.entrySet()) {
            for (JsonObject o : cs.user(u.getKey()).orders) {
                if (l(o, "goodsId") == l(g, "goodId") && l(o, "orderType") == 4 && l(o, "status") == 1) {
                    heads.add(s(u.getValue(), "avatar"));
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("groupPurchaseFoundId", heads.size() == 0 ? 0 : l(g, "goodId"));
        d.add("headPortrait", heads);
        d.addProperty("limitNum", 3);
        d.addProperty("remainderNumber", Math.max(0, 3 - heads.size()));
        d.addProperty("remainderTime", 24 * 3600 * 1000L);
        return ok(d);
    }

    // ---- orders, addresses, coupons -------------------------------------------------------------

    /** Enrols the user in the goods' course. */
    static void enrol(CourseStore cs, String uid, JsonObject g, long now) {
        JsonObject c = new JsonObject();
        c.addProperty("goodsId", l(g, "goodId"));
        c.addProperty("courseId", l(g, "courseId"));
        c.addProperty("userCourseId", cs.newId());
        c.addProperty("hideFlag", 0);
        c.addProperty("topStatus", 0);
        c.addProperty("buyTime", now);
        synchronized (cs) {
            if (cs.user(uid).courses.putIfAbsent(l(g, "goodId"), c) == null) {
                // one buyer more: a place taken and the 已购买 count (virtualBuy) up; the quota, stock + virtualBuy, stays
                g.addProperty("stock", l(g, "stock") - 1);
                g.addProperty("virtualBuy", l(g, "virtualBuy") + 1);
            }
        }
    }

    /**
     * Creates an order for the goods ("goodsId") with the coupon ("userCouponId"/"couponId") and
     * address ("userAddressId") given; "orderType" 1 pays the deposit, 2 and 3 the balance, 4 the group price. A free order (price 0 or payType 9) is paid at once and
     * enrols the user; any other stays unpaid (status 0) with empty pay parameters, as no payment
     * provider is here.
     */
    static Object createOrder(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(req.param("goodsId"));
        if (g == null) {
            return Backend.fail(404, "课程不存在");
        }
        long goodsId = l(g, "goodId");
        CourseStore.UserState u = cs.user(uid);
        if (owns(cs, uid, goodsId)) {
            return Backend.fail(500, "您已购买过该课程");
        }
        if (l(g, "stock") <= 0) {
            return Backend.fail(500, "库存不足");
        }
        long addressId = lp(req, "userAddressId", "addressId");
        if (b(g, "ship") && addressId > 0 && findAddress(u, addressId) == null) {
            return Backend.fail(500, "收货地址不存在");
        }
        BigDecimal price = CourseStore.money(s(g, "currentPrice"));
        // a chosen class type ("goodsSkuId") is priced at its SKU's own price
        long skuId = lp(req, "goodsSkuId");
        for (JsonElement e : arr(g, "goodsSku")) {
            price = l(e.getAsJsonObject(), "id") == skuId ? CourseStore.money(s(e.getAsJsonObject(), "price")) : price;
        }
        int orderType = req.intParam("orderType", 0);
        if (orderType == 4 && g.has("groupPurchasePrice")) {
            price = CourseStore.money(s(g, "groupPurchasePrice"));
        }
        if (orderType == 1 && g.has("frontMoney")) {
            price = CourseStore.money(s(g, "frontMoney"));
        }
        // the balance (2, or 3 paid in instalments): the goods' final money, the price less its deposit
        if ((orderType == 2 || orderType == 3) && g.has("frontMoney")) {
            price = price.subtract(CourseStore.money(s(g, "frontMoney"))).max(BigDecimal.ZERO);
        }
        // honey ("usePoints"): what goodsDetail offers the user, its money off; spent with the order
        long honey = "true".equals(req.param("usePoints")) ? honeyUsable(g, uid) : 0;
        price = price.subtract(honeyMoney(g, honey)).max(BigDecimal.ZERO);
        JsonObject coupon = null;
        long couponId = lp(req, "userCouponId", "couponId");
        if (couponId > 0) {
            for (JsonObject c : u.coupons) {
                if ((l(c, "userCouponId") == couponId || l(c, "couponId") == couponId) && l(c, "isUsed") == 0) {
                    coupon = c;
                }
            }
            if (coupon == null || !usableOn(cs, coupon, goodsId)) {
                return Backend.fail(500, "优惠券不可用");
            }
            if (price.compareTo(CourseStore.money(s(coupon, "limitUsePrice"))) < 0) {
                return Backend.fail(500, "未达到优惠券使用门槛");
            }
            price = price.subtract(CourseStore.money(s(coupon, "couponWorthValue"))).max(BigDecimal.ZERO);
        }
        String invitCode = req.param("invitCode");
        if (invitCode != null) {
            JsonObject inv = new JsonObject();
            OfflineRoutes.invitInfo(inv, String.valueOf(goodsId));
            if (l(inv, "invitCodeFlag") != 1) {
                return Backend.fail(6000121, "本课程不支持邀请码");
            }
            JsonObject check = (JsonObject) OfflineRoutes.checkInvitCode(req);
            if (l(check, "code") != 200) {
                return check;
            }
            price = price.subtract(CourseStore.money(s(inv, "invitMoney"))).max(BigDecimal.ZERO);
        }
        int payType = req.intParam("payType", price.signum() == 0 ? 9 : 0);
        boolean free = price.signum() == 0;
        if (payType == 9 && !free) {
            return Backend.fail(500, "该课程需要付费购买");
        }
        JsonObject order = new JsonObject();
        long orderId = cs.newId();
        order.addProperty("orderId", orderId);
        order.addProperty("orderSn", String.format(Locale.ROOT, "SN%d%06d", req.now / 1000, orderId));
        order.addProperty("orderNumber", s(order, "orderSn"));
        order.addProperty("goodsId", goodsId);
        order.addProperty("goodsName", s(g, "goodsName"));
        order.addProperty("goodsThumbnail", s(g, "goodsThumbnail"));
        order.addProperty("courseId", l(g, "courseId"));
        order.addProperty("goodsSkuId", skuId);
        order.addProperty("payPrice", price.setScale(2).toPlainString());
        order.addProperty("payType", payType);
        order.addProperty("orderType", orderType);
        order.addProperty("userAddressId", addressId);
        order.addProperty("userCouponId", coupon == null ? 0 : l(coupon, "userCouponId"));
        order.addProperty("invitCode", invitCode == null ? "" : invitCode);
        order.addProperty("jobInfoId", lp(req, "jobInfoId", "jobId"));
        order.addProperty("createTime", req.now);
        order.addProperty("status", free ? 1 : 0);
        order.addProperty("payTime", free ? req.now : 0);
        order.addProperty("isFree", free);
        order.add("refundList", new JsonArray());
        synchronized (cs) {
            u.orders.add(order);
            JsonObject user = Backend.store().usersById.get(uid);
            user.addProperty("pointsBalance", l(user, "pointsBalance") - honey);
            if (free) {
                if (coupon != null) {
                    coupon.addProperty("isUsed", 1);
                }
                enrol(cs, uid, g, req.now);
            }
        }
        JsonObject d = order.deepCopy();
        JsonObject pay = new JsonObject();
        pay.addProperty("payStr", "");
        pay.addProperty("prepayid", "");
        d.add("payParams", pay);
        return Backend.ok(d, free ? "报名成功" : "下单成功");
    }

    /** The honey the user may deduct on the goods: its deductionHoneyNum, at most the user's balance (pointsBalance). */
    static long honeyUsable(JsonObject g, String uid) {
        JsonObject user = uid == null ? null : Backend.store().usersById.get(uid);
        return b(g, "enablePointsDeduct") ? Math.min(l(g, "deductionHoneyNum"), l(user, "pointsBalance")) : 0;
    }

    /** The money that honey takes off: the goods' pointsDeductMoney for its deductionHoneyNum, in proportion. */
    static BigDecimal honeyMoney(JsonObject g, long honey) {
        return CourseStore.money(s(g, "pointsDeductMoney")).multiply(BigDecimal.valueOf(honey))
                .divide(BigDecimal.valueOf(Math.max(1, l(g, "deductionHoneyNum"))), 2, java.math.RoundingMode.DOWN);
    }

    static JsonObject findOrder(CourseStore.UserState u, long orderId) {
        for (JsonObject o : u.orders) {
            if (l(o, "orderId") == orderId) {
                return o;
            }
        }
        return null;
    }

    /** The pay status of an order ("orderId"): 1 paid, 0 unpaid. */
    static Object queryOrder(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject o = findOrder(CourseStore.get().user(uid), lp(req, "orderId"));
        if (o == null) {
            return Backend.fail(404, "订单不存在");
        }
        JsonObject d = o.deepCopy();
        d.addProperty("payStatus", l(o, "status"));
        return ok(d);
    }

    /** The user's orders, newest first; "status" filters by pay status (paid ones when not given). */
    static Object myOrders(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        String status = req.param("status", "orderStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : CourseStore.get().user(uid).orders) {
            // The order list (OrderListResponse2: pay time, refunds) holds paid orders unless asked.
            if (status == null ? l(o, "status") == 1 : status.equals(s(o, "status"))) {
                out.add(o.deepCopy());
            }
        }
        Collections.reverse(out);
        return ok(toArray(req.param("pageNum", "page") != null ? page(out, req) : out));
    }

    static JsonObject findAddress(CourseStore.UserState u, long id) {
        for (JsonObject a : u.addresses) {
            if (l(a, "userAddressId") == id) {
                return a;
            }
        }
        return null;
    }

    /** The user's address book: the user's "addresses" of data.json seed it once. */
    static List<JsonObject> addresses(String uid) {
        CourseStore.UserState u = CourseStore.get().user(uid);
        synchronized (CourseStore.get()) {
            if (u.marks.add("addresses:seeded")) {
                for (JsonElement e : arr(Backend.store().usersById.get(uid), "addresses")) {
                    u.addresses.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return u.addresses;
    }

    /** The user's addresses, the default one first. */
    static Object addressList(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addresses(uid)) {
            out.add(a.deepCopy());
        }
        out.sort((a, c) -> Long.compare(l(c, "isDefault"), l(a, "isDefault")));
        return ok(toArray(out));
    }

    private static final String[] ADDRESS_FIELDS = {"reveiverName", "receiverPhone", "receiverAddress",
            "receiverProvinceId", "receiverProvinceName", "receiverCityId", "receiverCityName",
            "receiverCountyId", "receiverCountyName"};

    /**
     * Adds ("updateFlag" ADD or absent), edits (UPDATE) or deletes (DELETE) an address of the
     * user; a default address clears the others' default flag.
     */
    static Object saveAddress(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        CourseStore.UserState u = cs.user(uid);
        addresses(uid); // seeded before it changes
        String flag = req.param("updateFlag");
        long id = lp(req, "userAddressId");
        synchronized (cs) {
            if ("DELETE".equalsIgnoreCase(flag)) {
                JsonObject a = findAddress(u, id);
                if (a == null) {
                    return Backend.fail(404, "地址不存在");
                }
                u.addresses.remove(a);
                return Backend.ok(null, "删除成功");
            }
            JsonObject a = id > 0 ? findAddress(u, id) : null;
            if (id > 0 && a == null) {
                return Backend.fail(404, "地址不存在");
            }
            if (req.param("reveiverName") == null || req.param("receiverPhone") == null || req.param("receiverAddress") == null) {
                return Backend.fail(400, "请完善收货信息");
            }
            if (!req.param("receiverPhone").matches("1\\d{10}")) {
                return Backend.fail(400, "请输入正确的手机号");
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("userAddressId", cs.newId());
                u.addresses.add(a);
            }
            for (String f : ADDRESS_FIELDS) {
                String v = req.param(f);
                if (v != null) {
                    a.addProperty(f, v);
                }
            }
            boolean isDefault = "1".equals(req.param("isDefault")) || "true".equals(req.param("isDefault")) || u.addresses.size() == 1;
            if (isDefault) {
                for (JsonObject other : u.addresses) {
                    other.addProperty("isDefault", 0);
                }
            }
            a.addProperty("isDefault", isDefault ? 1 : 0);
            // the address form reads the saved address's id as "id"
            JsonObject saved = a.deepCopy();
            saved.addProperty("id", l(a, "userAddressId"));
            return Backend.ok(saved, "保存成功");
        }
    }

    /** A coupon as the user's list reads it (NewCouponBean.DataBean). */
    static JsonObject couponItem(JsonObject c, boolean held, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("couponId", l(c, "couponId"));
        o.addProperty("couponName", s(c, "name"));
        o.addProperty("couponType", 1);
        o.addProperty("couponWorthValue", s(c, "money"));
        o.addProperty("limitUsePrice", s(c, "minAmount"));
        o.addProperty("introduce", s(c, "condition"));
        o.addProperty("received", held);
        o.addProperty("startTime", now);
        o.addProperty("expireTime", now + l(c, "validDays") * 86400000L);
        o.addProperty("isUsed", 0);
        o.addProperty("available", true);
        JsonArray goods = arr(c, "goodsIds");
        // one goods: open it (1); several: list the coupon's goods (3); any goods: none
        o.addProperty("actionType", goods.size() == 1 ? 1 : goods.size() > 1 ? 3 : 0);
        o.addProperty("actionId", goods.size() == 1 ? goods.get(0).getAsLong() : 0);
        o.addProperty("goodId", goods.size() == 1 ? goods.get(0).getAsLong() : 0);
        return o;
    }

    /** The user's coupons: usable ones first, each marked available unless used or expired. */
    static Object myCoupons(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : CourseStore.get().user(uid).coupons) {
            JsonObject o = c.deepCopy();
            boolean usable = l(c, "isUsed") == 0 && l(c, "expireTime") > req.now;
            o.addProperty("available", usable);
            o.addProperty("new", req.now - l(c, "startTime") < 86400000L);
            out.add(o);
        }
        out.sort((a, c) -> Boolean.compare(b(c, "available"), b(a, "available")));
        return ok(toArray(out));
    }

    static Object couponCount(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        int n = 0;
        for (JsonObject c : CourseStore.get().user(uid).coupons) {
            n += l(c, "isUsed") == 0 && l(c, "expireTime") > req.now ? 1 : 0;
        }
        return ok(new JsonPrimitive(n));
    }

    /** Exchanges a code ("certificateCode"/"exchangeCode") for its coupons; once per user. */
    static Object exchangeCoupon(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        String code = req.param("certificateCode", "exchangeCode", "code");
        if (code == null) {
            return Backend.fail(400, "请输入兑换码");
        }
        CourseStore cs = CourseStore.get();
        JsonObject ex = cs.find("exchangeCodes", "code", code.trim().toUpperCase(Locale.ROOT));
        if (ex == null || arr(ex, "couponIds").size() == 0) {
            return Backend.fail(500, "兑换码无效，请核对后重新输入");
        }
        CourseStore.UserState u = cs.user(uid);
        synchronized (cs) {
            if (!u.usedCodes.add(s(ex, "code"))) {
                return Backend.fail(500, "该兑换码已使用");
            }
            JsonArray got = new JsonArray();
            for (JsonElement id : arr(ex, "couponIds")) {
                JsonObject c = couponItem(cs.find("coupons", "couponId", id.getAsLong()), true, req.now);
                c.addProperty("userCouponId", cs.newId());
                u.coupons.add(c);
                got.add(c.deepCopy());
            }
            return Backend.ok(got, "兑换成功");
        }
    }

    // ---- my courses and calendar ----------------------------------------------------------------

    /** The user's owned course records joined with their goods, hidden or shown ones. */
    static List<JsonObject> owned(CourseStore cs, String uid, Boolean hidden) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cs.user(uid).courses.values()) {
            if (hidden == null || (l(c, "hideFlag") == 1) == hidden) {
                out.add(c);
            }
        }
        return out;
    }

    /** An owned course as the my-course lists read it (MyCourseListBean.CourseItem). */
    static JsonObject myCourseItem(CourseStore cs, String uid, JsonObject c, long now) {
        JsonObject g = cs.goods(l(c, "goodsId"));
        JsonObject o = c.deepCopy();
        List<JsonObject> schedules = cs.where("schedules", "courseId", l(c, "courseId"));
        long start = Long.MAX_VALUE;
        long end = 0;
        long recentStart = 0;
        long recentEnd = 0;
        int learned = 0;
        for (JsonObject s : schedules) {
            start = Math.min(start, l(s, "startTime"));
            end = Math.max(end, l(s, "endTime"));
            if (l(s, "endTime") > now && (recentStart == 0 || l(s, "startTime") < recentStart)) {
                recentStart = l(s, "startTime");
                recentEnd = l(s, "endTime");
            }
            learned += cs.user(uid).marks.contains("learned:" + l(s, "courseScheduleId")) ? 1 : 0;
        }
        o.addProperty("name", s(g, "goodsName"));
        o.addProperty("courseName", s(g, "goodsName"));
        o.addProperty("courseImage", s(g, "goodsThumbnail"));
        o.addProperty("tag", s(g, "tag"));
        o.addProperty("top", l(c, "topStatus"));
        o.addProperty("enableTop", 1);
        o.addProperty("enableDel", l(g, "isFree") == 1 ? 1 : 0);
        o.addProperty("startTime", schedules.isEmpty() ? 0 : start);
        o.addProperty("endTime", end);
        o.addProperty("recentlyStartTime", recentStart);
        o.addProperty("recentlyEndTime", recentEnd);
        // No replay expiry: the app's model holds expireTime in an int (only read for replays).
        o.addProperty("expired", 0);
        o.addProperty("online", b(g, "offline") ? 0 : 1);
        // 2 once every lesson has ended: the row offers 观看回放 instead of a next live lesson
        o.addProperty("status", !schedules.isEmpty() && end <= now ? 2 : 1);
        o.addProperty("courseCate", 0);
        o.addProperty("presentCourse", 0);
        o.addProperty("payComplated", true);
        o.addProperty("showProgress", true);
        o.addProperty("rate", schedules.isEmpty() ? 0 : (float) learned / schedules.size());
        o.addProperty("categoryId", l(g, "categoryId") >= 10 ? l(g, "categoryId") / 10 : l(g, "categoryId"));
        return o;
    }

    /** The categories of the user's shown courses with their counts. */
    static Object myCategories(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        List<JsonObject> mine = owned(cs, uid, false);
        JsonArray list = new JsonArray();
        for (JsonElement e : cs.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            int n = 0;
            for (JsonObject c : mine) {
                n += l(myCourseItem(cs, uid, c, req.now), "categoryId") == l(cat, "id") ? 1 : 0;
            }
            if (n > 0) {
                JsonObject o = new JsonObject();
                o.add("id", cat.get("id"));
                o.add("name", cat.get("name"));
                o.add("categoryCode", cat.get("categoryCode"));
                o.addProperty("courseCount", n);
                o.addProperty("defaultCategory", list.size() == 0);
                list.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("count", mine.size());
        d.add("courseCategoryDTOList", list);
        return ok(d);
    }

    /** The user's shown courses of a category ("categoryId"), topped first; or the hidden ones. */
    static Object myCourses(Backend.Req req, boolean hidden) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        long category = lp(req, "categoryId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : owned(cs, uid, hidden)) {
            JsonObject o = myCourseItem(cs, uid, c, req.now);
            if (hidden || category == 0 || l(o, "categoryId") == category) {
                out.add(o);
            }
        }
        out.sort((a, c) -> Long.compare(l(c, "top"), l(a, "top")));
        return ok(toArray(out));
    }

    static JsonObject ownedBy(CourseStore cs, String uid, Backend.Req req) {
        long userCourseId = lp(req, "userCourseId");
        long courseId = lp(req, "courseId");
        for (JsonObject c : cs.user(uid).courses.values()) {
            if ((userCourseId != 0 && l(c, "userCourseId") == userCourseId) || (courseId != 0 && l(c, "courseId") == courseId)) {
                return c;
            }
        }
        return null;
    }

    /** Sets a course's fields from the request: hide/show ("status" 1/0), top ("topStatus"). */
    static Object updateOwned(Backend.Req req, String field, String param, String msg) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject c = ownedBy(cs, uid, req);
        if (c == null) {
            return Backend.fail(404, "课程不存在");
        }
        synchronized (cs) {
            c.addProperty(field, req.intParam(param, 0));
        }
        return Backend.ok(new JsonPrimitive(true), msg);
    }

    /** Hides or shows again an owned course; the app reads the answer as data.success. */
    static Object hideCourse(Backend.Req req) {
        JsonObject answer = (JsonObject) updateOwned(req, "hideFlag", "status", req.intParam("status", 0) == 1 ? "课程已隐藏" : "课程已恢复显示");
        if (answer.has("data")) {
            JsonObject d = new JsonObject();
            d.addProperty("success", true);
            answer.add("data", d);
        }
        return answer;
    }

    static Object topCourse(Backend.Req req) {
        return updateOwned(req, "topStatus", "topStatus", req.intParam("topStatus", 0) == 1 ? "已置顶" : "已取消置顶");
    }

    /** Deletes an owned course ("userCourseId"); only free courses may be deleted. */
    static Object deleteCourse(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject c = ownedBy(cs, uid, req);
        if (c == null) {
            return Backend.fail(404, "课程不存在");
        }
        if (l(cs.goods(l(c, "goodsId")), "isFree") != 1) {
            return Backend.fail(500, "付费课程不能删除");
        }
        synchronized (cs) {
            cs.user(uid).courses.remove(l(c, "goodsId"));
        }
        return Backend.ok(null, "删除成功");
    }

    /** One owned course ("courseId") with its schedules; a course not owned is refused. */
    static Object myCourseDetail(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject c = ownedBy(cs, uid, req);
        if (c == null) {
            return Backend.fail(500, "您还没有购买该课程");
        }
        JsonObject g = cs.goods(l(c, "goodsId"));
        JsonObject d = myCourseItem(cs, uid, c, req.now);
        // the app reads this courseId only to open the details page (立即购买), which takes it as the goods id
        d.addProperty("courseId", l(c, "goodsId"));
        d.addProperty("courseImage2", s(g, "goodsThumbnail"));
        // a course whose goods is marked completeSchedule shows its lessons as its folder tree
        d.addProperty("isComplete", b(g, "completeSchedule") ? 1 : 0);
        d.addProperty("needDatumShow", !cs.where("materials", "courseId", l(c, "courseId")).isEmpty());
        // the 课程服务 tab (its handouts) of an online course
        d.addProperty("haveServicePro", b(g, "haveServicePro"));
        d.addProperty("needHomework", HomeworkRoutes.hasHomework(l(c, "courseId")));
        d.addProperty("playbackSortDesc", false);
        // the price bar: the goods' deposit (0 without one) and the rest of its price
        BigDecimal deposit = CourseStore.money(s(g, "frontMoney"));
        d.addProperty("payComplated", !depositOnly(cs, uid, g));
        d.addProperty("depositMoney", deposit.setScale(2).toPlainString());
        d.addProperty("finalMoney", CourseStore.money(s(g, "currentPrice")).subtract(deposit).setScale(2).toPlainString());
        d.add("goods", goodsItem(cs, g, uid));
        JsonArray list = new JsonArray();
        for (JsonObject s : cs.where("schedules", "courseId", l(c, "courseId"))) {
            list.add(scheduleItem(cs, s, uid, req.now));
        }
        d.add("scheduleList", list);
        return ok(d);
    }

    /** The schedules of the user's courses between from and to (ms), in time order. */
    static List<JsonObject> mySchedules(CourseStore cs, String uid, long from, long to, long now) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : owned(cs, uid, null)) {
            for (JsonObject s : cs.where("schedules", "courseId", l(c, "courseId"))) {
                if (l(s, "startTime") < to && l(s, "endTime") > from) {
                    out.add(scheduleItem(cs, s, uid, now));
                }
            }
        }
        out.sort((a, b) -> Long.compare(l(a, "startTime"), l(b, "startTime")));
        return out;
    }

    /** The count of the user's shown courses and today's lessons grouped by start time. */
    static Object todayCourses(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        java.time.ZonedDateTime day = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        long from = day.toInstant().toEpochMilli();
        CourseStore cs = CourseStore.get();
        Map<String, JsonArray> slots = new java.util.LinkedHashMap<>();
        for (JsonObject s : mySchedules(cs, uid, from, from + 86400000L, req.now)) {
            String slot = java.time.Instant.ofEpochMilli(l(s, "startTime")).atZone(java.time.ZoneId.systemDefault())
                    .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
            s.addProperty("courseType", 1);
            s.addProperty("online", 1);
            slots.computeIfAbsent(slot, k -> new JsonArray()).add(s);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonArray> e : slots.entrySet()) {
            JsonObject slot = new JsonObject();
            slot.addProperty("timeSolt", e.getKey());
            slot.add("schedules", e.getValue());
            items.add(slot);
        }
        JsonObject d = new JsonObject();
        d.addProperty("courseNum", owned(cs, uid, false).size());
        d.add("items", items);
        return ok(d);
    }

    /** One flag per day of the month ("year", "month"): whether the user has a lesson that day. */
    static Object monthStat(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        java.time.LocalDate first;
        try {
            first = java.time.LocalDate.of(req.intParam("year", 0), req.intParam("month", 0), 1);
        } catch (java.time.DateTimeException e) {
            return Backend.fail(400, "日期不正确");
        }
        CourseStore cs = CourseStore.get();
        JsonArray out = new JsonArray();
        for (int i = 0; i < first.lengthOfMonth(); i++) {
            long from = first.plusDays(i).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            boolean has = !mySchedules(cs, uid, from, from + 86400000L, req.now).isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("time", from);
            o.addProperty("day", i + 1);
            o.addProperty("hasSchedule", has);
            o.addProperty("flag", has ? 1 : 0);
            out.add(o);
        }
        return ok(out);
    }

    /** The user's lessons of one day ("day" as yyyyMMdd). */
    static Object daySchedules(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        long from;
        try {
            from = java.time.LocalDate.parse(req.param("day"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return Backend.fail(400, "日期不正确");
        }
        return ok(toArray(mySchedules(CourseStore.get(), uid, from, from + 86400000L, req.now)));
    }

    // ---- schedules to live/playback, downloads --------------------------------------------------

    /**
     * What a schedule ("courseScheduleId") opens: its room while live or before, its recording
     * after; only for users owning the course unless the goods are free.
     */
    static Object scheduleVideo(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject s = cs.find("schedules", "courseScheduleId", req.param("courseScheduleId", "scheduleId"));
        if (s == null) {
            return Backend.fail(404, "课节不存在");
        }
        JsonObject g = cs.goodsOfCourse(l(s, "courseId"));
        if (!owns(cs, uid, l(g, "goodId")) && l(g, "isFree") != 1) {
            return Backend.fail(500, "请先购买该课程");
        }
        JsonObject user = Backend.store().usersById.get(uid);
        JsonObject d = scheduleItem(cs, s, uid, req.now);
        JsonArray vods = vods(s, req.now);
        d.add("vods", vods);
        d.addProperty("hasVod", vods.size() > 0);
        d.addProperty("uid", uid);
        d.addProperty("userName", s(user, "nickname"));
        d.addProperty("userAvatar", s(user, "avatar"));
        d.addProperty("thirdLiveType", 3);
        d.addProperty("roomId", s(s, "roomId"));
        d.addProperty("raiseHands", l(s, "raiseHands"));
        d.addProperty("key", CourseStore.liveStatus(s, req.now) == 1 ? "sign-" + s(s, "roomId") + "-" + uid : "");
        d.addProperty("goodsId", l(g, "goodId"));
        synchronized (cs) {
            if (CourseStore.liveStatus(s, req.now) != 0) {
                cs.user(uid).marks.add("learned:" + l(s, "courseScheduleId"));
            }
        }
        return ok(d);
    }

    /** The recording of a finished lesson with a video (empty before it ends). */
    static JsonArray vods(JsonObject s, long now) {
        JsonArray vods = new JsonArray();
        if (!s(s, "videoId").isEmpty() && CourseStore.liveStatus(s, now) == 2) {
            JsonObject v = new JsonObject();
            v.addProperty("vodId", s(s, "videoId"));
            v.addProperty("token", "vod-" + s(s, "videoId"));
            v.addProperty("vodType", l(s, "vodType"));
            v.addProperty("roomId", s(s, "roomId"));
            vods.add(v);
        }
        return vods;
    }

    /** Downloadable lessons (with a recording) of a course ("courseId"). */
    static Object downloads(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : cs.where("schedules", "courseId", lp(req, "courseId"))) {
            if (!s(s, "videoId").isEmpty() && CourseStore.liveStatus(s, req.now) == 2) {
                JsonObject o = scheduleItem(cs, s, uid, req.now);
                o.addProperty("vodId", s(s, "videoId"));
                o.addProperty("token", "vod-" + s(s, "videoId"));
                o.addProperty("vodType", l(s, "vodType"));
                o.addProperty("fileSize", 50L * 1024 * 1024);
                o.addProperty("thirdLiveType", 3);
                o.addProperty("hasVod", true);
                o.addProperty("roomId", s(s, "roomId"));
                o.add("vods", vods(s, req.now));
                out.add(o);
            }
        }
        return ok(toArray(out));
    }

    /**
     * Materials of a course ("courseId") in a handout folder ("parentId", 0: the top), of one
     * lesson ("courseScheduleId"), or matching a keyword ("name"/"keyword"): the course's handout
     * folders first (not for a lesson), then the files; sizes in kilobytes, as the screens read them.
     */
    static Object datum(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        long courseId = lp(req, "courseId");
        long scheduleId = lp(req, "courseScheduleId");
        String key = req.param("name", "keyword", "searchName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : scheduleId == 0 ? cs.list("handoutFolders") : new JsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if ((courseId == 0 || l(f, "courseId") == courseId) && (key == null || s(f, "name").contains(key.trim()))
                    && lp(req, "parentId") == l(f, "parentId")) {
                JsonObject o = f.deepCopy();
                o.addProperty("courseDatumId", l(f, "id"));
                o.addProperty("datumId", l(f, "id"));
                o.addProperty("itemType", 2);
                o.addProperty("type", 2);
                o.addProperty("fileType", 2);
                o.addProperty("fileName", s(f, "name"));
                o.addProperty("fileCount", String.valueOf(cs.where("materials", "parentId", l(f, "id")).size()
                        + cs.where("handoutFolders", "parentId", l(f, "id")).size()));
                out.add(o);
            }
        }
        for (JsonElement e : cs.list("materials")) {
            JsonObject m = e.getAsJsonObject();
            boolean keep = (courseId == 0 || l(m, "courseId") == courseId)
                    && (scheduleId == 0 || l(m, "courseScheduleId") == scheduleId)
                    && (key == null || s(m, "name").contains(key.trim()))
                    && lp(req, "parentId") == l(m, "parentId");
            if (keep) {
                JsonObject o = m.deepCopy();
                o.addProperty("courseDatumId", l(m, "id"));
                o.addProperty("itemType", 1);
                o.addProperty("type", 1);
                o.addProperty("fileType", 1);
                o.addProperty("datumId", l(m, "id"));
                o.addProperty("fileName", s(m, "name"));
                o.addProperty("key", s(m, "fileUrl"));
                o.addProperty("url", s(m, "fileUrl"));
                o.addProperty("fileSize", String.valueOf(l(m, "fileSize") / 1024.0));
                o.addProperty("size", String.valueOf(l(m, "fileSize") / 1024.0));
                o.addProperty("downloadState", 0);
                out.add(o);
            }
        }
        return ok(toArray(out));
    }

    /** Lessons of a course ("courseId") whose name contains the keyword ("name"/"keyword"). */
    static Object scheduleSearch(Backend.Req req) {
        String key = req.param("name", "keyword", "scheduleName");
        if (key == null) {
            return Backend.fail(400, "请输入搜索内容");
        }
        CourseStore cs = CourseStore.get();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : cs.where("schedules", "courseId", lp(req, "courseId"))) {
            if (s(s, "scheduleName").contains(key.trim())) {
                out.add(scheduleItem(cs, s, uid(req), req.now));
            }
        }
        return ok(toArray(out));
    }

    // ---- logistics, supplementary fees, redeem centre -------------------------------------------

    /** The parcels of the user's paid orders of shipped goods (of course "productId" when given). */
    static List<JsonObject> parcelsOf(CourseStore cs, String uid, long courseId, long now) {
        CourseStore.UserState u = cs.user(uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : u.orders) {
            JsonObject g = cs.goods(l(o, "goodsId"));
            if (l(o, "status") != 1 || !b(g, "ship") || (courseId != 0 && l(g, "courseId") != courseId)) {
                continue;
            }
            JsonObject a = findAddress(u, l(o, "userAddressId"));
            JsonObject p = new JsonObject();
            p.addProperty("id", l(o, "orderId"));
            p.addProperty("orderDeliveryId", l(o, "orderId"));
            p.addProperty("parcelName", "包裹1");
            p.addProperty("goodsName", s(g, "goodsName"));
            p.addProperty("goodsThumbnail", s(g, "goodsThumbnail"));
            p.addProperty("expressName", "中通快递");
            p.addProperty("expressNo", "ZT" + l(o, "orderId"));
            p.addProperty("receiverName", s(a, "reveiverName"));
            p.addProperty("receiverPhone", s(a, "receiverPhone"));
            p.addProperty("receiverProvince", s(a, "receiverProvinceName"));
            p.addProperty("receiverCity", s(a, "receiverCityName"));
            p.addProperty("receiverCounty", s(a, "receiverCountyName"));
            p.addProperty("receiverAddress", s(a, "receiverAddress"));
            JsonArray tracks = tracks(cs, l(o, "payTime"), now);
            p.addProperty("trackState", tracks.size() == 0 ? 0 : 1);
            p.addProperty("enableEditAdderss", tracks.size() == 0);
            if (tracks.size() > 0) {
                p.add("latestTrack", tracks.get(0));
            }
            p.add("tracks", tracks);
            out.add(p);
        }
        return out;
    }

    /** The tracking steps reached since the parcel's order was paid, newest first. */
    static JsonArray tracks(CourseStore cs, long paidAt, long now) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cs.list("logistics")) {
            long at = paidAt + (l(e.getAsJsonObject(), "minutes") + 2880) * 60000L;
            if (at <= now) {
                JsonObject t = new JsonObject();
                t.addProperty("acceptStation", s(e.getAsJsonObject(), "context"));
                t.addProperty("acceptTime", java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault())
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                out.add(t);
            }
        }
        List<JsonElement> list = new ArrayList<>();
        out.forEach(list::add);
        Collections.reverse(list);
        JsonArray rev = new JsonArray();
        list.forEach(rev::add);
        return rev;
    }

    static Object parcels(Backend.Req req) {
        String uid = uid(req);
        return uid == null ? needLogin() : ok(toArray(parcelsOf(CourseStore.get(), uid, lp(req, "productId", "courseId"), req.now)));
    }

    static JsonObject parcel(CourseStore cs, String uid, long id, long now) {
        for (JsonObject p : parcelsOf(cs, uid, 0, now)) {
            if (l(p, "orderDeliveryId") == id) {
                return p;
            }
        }
        return null;
    }

    static Object parcelDetail(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        JsonObject p = parcel(CourseStore.get(), uid, lp(req, "orderDeliveryId"), req.now);
        return p == null ? Backend.fail(404, "包裹不存在") : ok(p);
    }

    /** Moves a parcel not yet sent ("orderDeliveryId") to another address ("userAddressId"). */
    static Object parcelAddress(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        CourseStore.UserState u = cs.user(uid);
        JsonObject p = parcel(cs, uid, lp(req, "orderDeliveryId"), req.now);
        if (p == null) {
            return Backend.fail(404, "包裹不存在");
        }
        if (!b(p, "enableEditAdderss")) {
            return Backend.fail(500, "包裹已发货，不能修改地址");
        }
        long addressId = lp(req, "userAddressId");
        if (findAddress(u, addressId) == null) {
            return Backend.fail(404, "地址不存在");
        }
        synchronized (cs) {
            findOrder(u, l(p, "orderDeliveryId")).addProperty("userAddressId", addressId);
        }
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        return Backend.ok(d, "修改成功");
    }

    /** The user's orders that have a supplementary fee of the type ("type"). */
    static Object renewalCourses(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        String type = req.param("type");
        String name = req.param("name");
        JsonArray out = new JsonArray();
        for (JsonObject o : cs.user(uid).orders) {
            for (JsonObject r : cs.where("renewals", "goodsId", l(o, "goodsId"))) {
                if ((type == null || type.equals(s(r, "type"))) && (name == null || s(o, "goodsName").contains(name))) {
                    JsonObject i = new JsonObject();
                    i.addProperty("name", s(o, "goodsName"));
                    i.addProperty("orderNo", s(o, "orderSn"));
                    i.addProperty("expressStatus", b(cs.goods(l(o, "goodsId")), "ship") ? 1 : 0);
                    i.addProperty("money", s(r, "money"));
                    out.add(i);
                }
            }
        }
        return ok(out);
    }

    static String feeTypeName(JsonObject fee) {
        return fee.has("typeName") ? s(fee, "typeName") : l(fee, "type") == 1 ? "住宿补费" : "教材补费";
    }

    /** The fee types of the seeded fees: each is paid for one of the user's orders; a type whose goods ship needs an address. */
    static Object renewalTypes(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        JsonArray out = new JsonArray();
        java.util.Map<Long, JsonObject> byType = new java.util.TreeMap<>();
        for (JsonElement e : cs.list("renewals")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject t = byType.computeIfAbsent(l(r, "type"), k -> new JsonObject());
            t.addProperty("type", l(r, "type"));
            t.addProperty("typeName", feeTypeName(r));
            t.addProperty("chooseCourse", true);
            t.addProperty("chooseAddress", (t.has("chooseAddress") && t.get("chooseAddress").getAsBoolean()) || b(cs.goods(l(r, "goodsId")), "ship"));
        }
        byType.values().forEach(out::add);
        return ok(out);
    }

    /** Creates a supplementary-fee order of a type ("type") for a paid order ("orderNo"); it stays unpaid. */
    static Object renewalConfirm(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        CourseStore.UserState u = cs.user(uid);
        JsonObject order = null;
        for (JsonObject o : u.orders) {
            if (s(o, "orderSn").equals(req.param("orderNo"))) {
                order = o;
            }
        }
        if (order == null) {
            return Backend.fail(404, "订单不存在");
        }
        if (l(order, "status") != 1) {
            return Backend.fail(500, "订单未支付，不能补费");
        }
        JsonObject fee = null;
        for (JsonObject f : cs.where("renewals", "goodsId", l(order, "goodsId"))) {
            // the fee of the type chosen on the form ("type")
            fee = s(f, "type").equals(req.param("type")) ? f : fee;
        }
        if (fee == null) {
            return Backend.fail(500, "该订单无需补费");
        }
        JsonObject r = new JsonObject();
        long id = cs.newId();
        r.addProperty("orderSn", String.format(Locale.ROOT, "RN%d%06d", req.now / 1000, id));
        r.addProperty("orderNo", s(order, "orderSn"));
        r.addProperty("title", s(fee, "name"));
        // in cents, as the form sends it ("money"); the seeded fee when none is sent
        r.addProperty("money", req.intParam("money", CourseStore.money(s(fee, "money")).movePointRight(2).intValue()));
        r.addProperty("type", l(fee, "type"));
        r.addProperty("typeName", feeTypeName(fee));
        r.addProperty("remark", req.param("remark"));
        r.addProperty("payType", req.intParam("payType", 1));
        r.addProperty("createTime", req.now);
        r.addProperty("status", 0);
        synchronized (cs) {
            u.renewals.add(r);
        }
        JsonObject d = r.deepCopy();
        d.addProperty("payStr", "");
        d.addProperty("prepayid", "");
        return Backend.ok(d, "下单成功");
    }

    static Object renewalList(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        List<JsonObject> out = new ArrayList<>(CourseStore.get().user(uid).renewals);
        Collections.reverse(out);
        return ok(toArray(out));
    }

    static Object renewalStatus(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        for (JsonObject r : CourseStore.get().user(uid).renewals) {
            if (s(r, "orderSn").equals(req.param("orderSn"))) {
                return ok(r.deepCopy());
            }
        }
        return Backend.fail(404, "订单不存在");
    }

    /** What a goods exchange code ("exchangeCode") gives: its goods and whether they ship. */
    static Object codeInfo(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String code = req.param("exchangeCode", "code");
        JsonObject ex = code == null ? null : cs.find("exchangeCodes", "code", code.trim().toUpperCase(Locale.ROOT));
        if (ex == null || !ex.has("goodsId")) {
            return Backend.fail(500, "兑换码无效，请核对后重新输入");
        }
        String uid = uid(req);
        if (uid != null && cs.user(uid).usedCodes.contains(s(ex, "code"))) {
            return Backend.fail(500, "该兑换码已使用");
        }
        JsonObject g = cs.goods(l(ex, "goodsId"));
        JsonObject info = new JsonObject();
        info.addProperty("goodsId", l(g, "goodId"));
        info.addProperty("goodsSkuId", 0);
        info.addProperty("isShip", b(g, "ship") ? 1 : 0);
        JsonObject d = new JsonObject();
        d.addProperty("exchangeCode", s(ex, "code"));
        d.addProperty("id", l(g, "goodId"));
        // goodsType 0: a goods without specs (the redeem centre then exchanges it from goodsInfo); no specs are seeded
        d.addProperty("goodsType", 0);
        d.add("goodsInfo", info);
        d.add("specificationsItems", new JsonArray());
        return ok(d);
    }

    /** Exchanges a goods code: a paid order of price 0 and the course enrolled. */
    static Object exchangeGoods(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        String code = req.param("exchangeCode");
        JsonObject ex = code == null ? null : cs.find("exchangeCodes", "code", code.trim().toUpperCase(Locale.ROOT));
        if (ex == null || !ex.has("goodsId") || l(ex, "goodsId") != lp(req, "goodsId")) {
            return Backend.fail(500, "兑换码无效，请核对后重新输入");
        }
        JsonObject g = cs.goods(l(ex, "goodsId"));
        CourseStore.UserState u = cs.user(uid);
        if (b(g, "ship") && findAddress(u, lp(req, "userAddressId")) == null) {
            return Backend.fail(400, "请选择收货地址");
        }
        synchronized (cs) {
            if (owns(cs, uid, l(g, "goodId"))) {
                return Backend.fail(500, "您已拥有该课程");
            }
            if (!u.usedCodes.add(s(ex, "code"))) {
                return Backend.fail(500, "该兑换码已使用");
            }
            JsonObject order = new JsonObject();
            long orderId = cs.newId();
            order.addProperty("orderId", orderId);
            order.addProperty("orderSn", String.format(Locale.ROOT, "EX%d%06d", req.now / 1000, orderId));
            order.addProperty("goodsId", l(g, "goodId"));
            order.addProperty("goodsName", s(g, "goodsName"));
            order.addProperty("payPrice", "0.00");
            order.addProperty("payType", 9);
            order.addProperty("userAddressId", lp(req, "userAddressId"));
            order.addProperty("createTime", req.now);
            order.addProperty("payTime", req.now);
            order.addProperty("status", 1);
            order.add("refundList", new JsonArray());
            u.orders.add(order);
            enrol(cs, uid, g, req.now);
        }
        JsonObject d = new JsonObject();
        d.addProperty("courseId", l(g, "courseId"));
        d.addProperty("goodsId", l(g, "goodId"));
        d.addProperty("courseCate", 0);
        d.addProperty("online", 1);
        d.addProperty("status", true);
        return Backend.ok(d, "兑换成功");
    }

    /** The coupons a coupon-bag code ("certificateCode") holds. */
    static Object couponBag(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String code = req.param("certificateCode", "code");
        JsonObject ex = code == null ? null : cs.find("exchangeCodes", "code", code.trim().toUpperCase(Locale.ROOT));
        if (ex == null || arr(ex, "couponIds").size() == 0) {
            return Backend.fail(500, "兑换码无效，请核对后重新输入");
        }
        JsonArray coupons = new JsonArray();
        for (JsonElement id : arr(ex, "couponIds")) {
            JsonObject item = couponItem(cs.find("coupons", "couponId", id.getAsLong()), false, req.now);
            // the bag's coupon list (NewByCodeBean) reads name and worthValue
            item.addProperty("name", s(item, "couponName"));
            item.addProperty("worthValue", s(item, "couponWorthValue"));
            coupons.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("name", s(ex, "name"));
        d.add("coupons", coupons);
        return ok(d);
    }

    // ---- rewards ------------------------------------------------------------------------------

    static final int SCHOLARSHIP_FLOWERS = 2;
    static final String SCHOLARSHIP_MONEY = "20.00";

    /** Flowers of the user in a course: one per lesson attended. */
    static int flowers(CourseStore cs, String uid, long courseId) {
        int n = 0;
        for (JsonObject s : cs.where("schedules", "courseId", courseId)) {
            n += cs.user(uid).marks.contains("learned:" + l(s, "courseScheduleId")) ? 1 : 0;
        }
        return n;
    }

    /** The users owning the course, most flowers first. */
    static List<String[]> ranking(CourseStore cs, long courseId) {
        List<String[]> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : Backend.store().usersById.entrySet()) {
            JsonObject g = cs.goodsOfCourse(courseId);
            if (owns(cs, e.getKey(), l(g, "goodId"))) {
                out.add(new String[]{e.getKey(), String.valueOf(flowers(cs, e.getKey(), courseId))});
            }
        }
        out.sort((a, c) -> Integer.parseInt(c[1]) - Integer.parseInt(a[1]));
        return out;
    }

    /** The scholarship of a course ("courseId"): flowers needed, the user's and rank. */
    static Object scholarship(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        long courseId = lp(req, "courseId");
        JsonObject g = cs.goodsOfCourse(courseId);
        if (g == null) {
            return Backend.fail(404, "课程不存在");
        }
        JsonObject user = Backend.store().usersById.get(uid);
        List<String[]> rank = ranking(cs, courseId);
        int reached = 0;
        int userRank = 0;
        for (int i = 0; i < rank.size(); i++) {
            reached += Integer.parseInt(rank.get(i)[1]) >= SCHOLARSHIP_FLOWERS ? 1 : 0;
            userRank = rank.get(i)[0].equals(uid) ? i + 1 : userRank;
        }
        int mine = flowers(cs, uid, courseId);
        JsonObject d = new JsonObject();
        d.addProperty("id", courseId);
        d.addProperty("courseId", courseId);
        d.addProperty("courseName", s(g, "goodsName"));
        d.addProperty("activityName", "全勤奖学金");
        d.addProperty("title", "全勤奖学金");
        d.addProperty("targetDesc", "听课满" + SCHOLARSHIP_FLOWERS + "节即可领取" + SCHOLARSHIP_MONEY + "元");
        d.addProperty("ruleDesc", "每听完一节课获得一朵小红花");
        d.addProperty("needFlowerNum", Math.max(0, SCHOLARSHIP_FLOWERS - mine));
        d.addProperty("hasFlowerNum", mine);
        d.addProperty("reachedUserNum", reached);
        d.addProperty("userRank", userRank);
        d.addProperty("nickName", s(user, "nickname"));
        d.addProperty("avatar", s(user, "avatar"));
        d.addProperty("imgUrl", s(g, "goodsThumbnail"));
        d.addProperty("startGrantScholarship", 1);
        // the draw opened with the course: its first lesson's start
        long drawTime = Long.MAX_VALUE;
        for (JsonObject s : cs.where("schedules", "courseId", courseId)) {
            drawTime = Math.min(drawTime, l(s, "startTime"));
        }
        d.addProperty("receiveScholarshipTime", drawTime == Long.MAX_VALUE ? 0 : drawTime);
        d.addProperty("status", cs.user(uid).marks.contains("scholarship:" + courseId) ? 2 : mine >= SCHOLARSHIP_FLOWERS ? 1 : 0);
        d.addProperty("userScholarshipMoney", SCHOLARSHIP_MONEY);
        return ok(d);
    }

    static Object scholarshipRank(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        long courseId = lp(req, "courseId");
        JsonArray list = new JsonArray();
        // the user's own row: not ranked yet (rankNum 0) until listed below
        JsonObject my = new JsonObject();
        my.addProperty("avatar", s(Backend.store().usersById.get(uid), "avatar"));
        my.addProperty("nickName", s(Backend.store().usersById.get(uid), "nickname"));
        my.addProperty("rankNum", 0);
        my.addProperty("reachTargetNum", String.valueOf(flowers(cs, uid, courseId)));
        List<String[]> rank = ranking(cs, courseId);
        for (int i = 0; i < rank.size(); i++) {
            JsonObject u = Backend.store().usersById.get(rank.get(i)[0]);
            JsonObject e = new JsonObject();
            e.addProperty("avatar", s(u, "avatar"));
            e.addProperty("nickName", s(u, "nickname"));
            e.addProperty("rankNum", i + 1);
            e.addProperty("reachTargetNum", rank.get(i)[1]);
            list.add(e);
            if (rank.get(i)[0].equals(uid)) {
                my = e;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("courseName", s(cs.goodsOfCourse(courseId), "goodsName"));
        d.addProperty("targetDesc", "听课满" + SCHOLARSHIP_FLOWERS + "节");
        d.add("rankList", list);
        d.add("myRank", my);
        return ok(d);
    }

    /** Takes the scholarship of a course when its target is reached; once. */
    static Object takeScholarship(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        long courseId = lp(req, "courseId", "scholarshipActivityId");
        if (flowers(cs, uid, courseId) < SCHOLARSHIP_FLOWERS) {
            return Backend.fail(500, "还未达到领取条件");
        }
        synchronized (cs) {
            if (!cs.user(uid).marks.add("scholarship:" + courseId)) {
                return Backend.fail(500, "奖学金已领取");
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("userScholarshipMoney", SCHOLARSHIP_MONEY);
        d.addProperty("money", SCHOLARSHIP_MONEY);
        return Backend.ok(d, "领取成功");
    }

    static Object scholarshipTakeInfo(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore.UserState u = CourseStore.get().user(uid);
        long courseId = lp(req, "courseId", "scholarshipActivityId");
        JsonObject d = new JsonObject();
        d.addProperty("taked", u.marks.contains("scholarship:" + courseId));
        // nothing is withdrawn: no WeChat account can be bound here (weixinBind refuses)
        d.addProperty("userScholarshipMoney", SCHOLARSHIP_MONEY);
        d.addProperty("wxOauthBinded", false);
        return ok(d);
    }

    /** Binding WeChat for withdrawals: WeChat's sign-in is a service that is not here, so it is refused. */
    static Object weixinBind(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        return Backend.fail(500, "微信绑定服务暂不可用");
    }

    /** Withdrawing a taken scholarship goes to a bound WeChat account, and none can be bound here (weixinBind refuses). */
    static Object withdraw(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        long courseId = lp(req, "courseId", "scholarshipActivityId");
        if (!CourseStore.get().user(uid).marks.contains("scholarship:" + courseId)) {
            return Backend.fail(500, "请先领取奖学金");
        }
        return Backend.fail(500, "请先绑定微信");
    }

    /** The user's invitation card: name, days since the first course and the invitation link. */
    static Object invitation(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject user = Backend.store().usersById.get(uid);
        long first = req.now;
        for (JsonObject c : cs.user(uid).courses.values()) {
            first = Math.min(first, l(c, "buyTime"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("nickname", s(user, "nickname"));
        d.addProperty("avatar", s(user, "avatar"));
        d.addProperty("learnDays", (req.now - first) / 86400000L + 1);
        d.addProperty("qrCodeUrl", "https://files.example/App/invite/qr-" + s(user, "uid") + ".png");
        d.addProperty("invitationTitle", "邀请好友一起学");
        d.addProperty("invitationContent", "好友通过你的邀请购课，你可获得现金奖励");
        d.addProperty("backgroundImg", "https://files.example/App/invite/bg.png");
        OfflineRoutes.invitInfo(d, req.param("goodsId"));
        return ok(d);
    }

    // ---- offline courses ----------------------------------------------------------------------

    /**
     * The job tree of an offline course (departments, their units, the units' posts, the posts'
     * jobs): the children of the chosen category ("jobCategoryId", 0 for the departments) with the
     * path down to it ("parents") and its depth ("type": 2 when the items are posts); or the jobs
     * whose code matches ("jobCode", type 3) with the path down to the first one's post.
     */
    static Object courseJobs(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String code = req.param("jobCode");
        long category = lp(req, "jobCategoryId");
        JsonArray items = new JsonArray();
        for (JsonElement e : cs.list("jobCategories")) {
            JsonObject j = e.getAsJsonObject();
            boolean hit = code != null ? s(j, "jobCode").toUpperCase(Locale.ROOT).contains(code.trim().toUpperCase(Locale.ROOT))
                    && j.has("jobCode") : l(j, "parentId") == category;
            if (hit) {
                items.add(j.deepCopy());
            }
        }
        long at = code == null ? category : items.size() > 0 ? l(items.get(0).getAsJsonObject(), "parentId") : 0;
        List<JsonElement> path = new ArrayList<>();
        for (JsonObject j = cs.find("jobCategories", "jobCategoryId", at); j != null; j = cs.find("jobCategories", "jobCategoryId", l(j, "parentId"))) {
            path.add(0, j);
        }
        JsonArray parents = new JsonArray();
        path.forEach(parents::add);
        JsonObject d = new JsonObject();
        d.addProperty("showFlag", 1);
        d.addProperty("type", code != null ? 3 : parents.size());
        d.add("parents", parents);
        d.add("items", items);
        return ok(d);
    }

    /** Whether an offline goods ("goodsId") takes an invitation code, and its discount. */
    static Object invitCodeFlag(Backend.Req req) {
        JsonObject g = CourseStore.get().goods(req.param("goodsId"));
        if (g == null) {
            return Backend.fail(404, "课程不存在");
        }
        JsonObject d = new JsonObject();
        OfflineRoutes.invitInfo(d, String.valueOf(l(g, "goodId")));
        return ok(d);
    }

    // ---- more of home and details -------------------------------------------------------------

    /** A boutique subject ("subjectId") with its tags. */
    static Object subject(Backend.Req req) {
        return subject(req.param("subjectId", "id"));
    }

    /** The subject of a path id ("/api/chili/subject/{id}", as BoutiqueActivity asks). */
    static Object subject(Object id) {
        JsonObject sub = CourseStore.get().find("subjects", "id", id);
        if (sub == null) {
            return Backend.fail(404, "专题不存在");
        }
        JsonObject d = sub.deepCopy();
        for (JsonElement t : arr(d, "tags")) {
            t.getAsJsonObject().addProperty("subjectId", l(sub, "id"));
        }
        d.addProperty("showStatus", 1);
        return ok(d);
    }

    /** Opens the free trial of a goods ("goodsId"): free goods enrol the user. */
    static Object experienceGoods(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(req.param("goodsId"));
        if (g == null) {
            return Backend.fail(404, "课程不存在");
        }
        if (l(g, "isFree") != 1) {
            return Backend.fail(500, "该课程暂无试听");
        }
        enrol(cs, uid, g, req.now);
        JsonObject d = new JsonObject();
        d.addProperty("courseId", l(g, "courseId"));
        d.addProperty("courseType", 1);
        d.addProperty("online", 1);
        return ok(d);
    }

    /** Gives a free goods (an ad's gift) to the user. */
    static Object giveGoods(Backend.Req req, long goodsId) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(goodsId);
        if (l(g, "isFree") != 1) {
            return Backend.fail(500, "该课程不能免费领取");
        }
        enrol(cs, uid, g, req.now);
        JsonObject d = new JsonObject();
        d.addProperty("courseId", l(g, "courseId"));
        d.addProperty("type", 1);
        return Backend.ok(d, "领取成功");
    }

    /**
     * The specs of a goods from the store ("specChoice"): its spec rows, and the goods each
     * combination of values ("specs", "specId-valueId" pairs) is, at that goods' price and stock.
     */
    static Object goodsSpec(Backend.Req req, long goodsId) {
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(goodsId);
        JsonObject choice = g == null ? null : g.getAsJsonObject("specChoice");
        JsonArray skus = new JsonArray();
        String min = s(g, "currentPrice");
        String max = min;
        for (JsonElement e : arr(choice, "goodsSku")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            JsonObject of = cs.goods(l(sku, "goodId"));
            String price = s(of, "currentPrice");
            sku.addProperty("goodsId", goodsId);
            sku.addProperty("price", price);
            sku.addProperty("stock", l(of, "stock"));
            sku.addProperty("status", l(of, "stock") > 0 ? 1 : 0);
            sku.addProperty("online", b(of, "offline") ? 0 : 1);
            skus.add(sku);
            min = skus.size() == 1 || CourseStore.money(price).compareTo(CourseStore.money(min)) < 0 ? price : min;
            max = skus.size() == 1 || CourseStore.money(price).compareTo(CourseStore.money(max)) > 0 ? price : max;
        }
        JsonObject d = new JsonObject();
        d.addProperty("goodId", goodsId);
        d.addProperty("specName", s(g, "goodsName"));
        d.addProperty("specPriceMin", min);
        d.addProperty("specPriceMax", max);
        d.addProperty("backgroundImg", s(g, "goodsThumbnail"));
        d.add("goodsSku", skus);
        d.add("specItems", arr(choice, "specItems"));
        return ok(d);
    }

    /** Counts a view of a short video. */
    static Object browseVideo(Backend.Req req, long id) {
        JsonObject v = CourseStore.get().find("shortVideos", "id", id);
        synchronized (v) {
            v.addProperty("visitors", l(v, "visitors") + 1);
        }
        return ok(new JsonPrimitive(l(v, "visitors")));
    }

    /** Collects (on) or uncollects a short video for the user. */
    static Object collectVideo(Backend.Req req, long id, boolean on) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore.UserState u = CourseStore.get().user(uid);
        if (on) {
            u.marks.add("fav:video:" + id);
        } else {
            u.marks.remove("fav:video:" + id);
        }
        return Backend.ok(new JsonPrimitive(on ? 1 : 0), on ? "收藏成功" : "已取消收藏");
    }

    // ---- new users and classmates ---------------------------------------------------------------

    static final long NOVICE_ACTIVITY = 1;

    /** The new-user gift activity: one prize per free course, with its lessons. */
    static Object noviceGift(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        JsonArray prizes = new JsonArray();
        JsonArray received = new JsonArray();
        for (JsonObject g : cs.where("goods", "isFree", 1)) {
            if (uid != null && owns(cs, uid, l(g, "goodId"))) {
                received.add(String.valueOf(prizes.size() + 1));
            }
            JsonObject p = new JsonObject();
            p.addProperty("activityPrizeId", l(g, "goodId"));
            p.addProperty("courseId", l(g, "courseId"));
            p.addProperty("courseName", s(g, "goodsName"));
            p.addProperty("thumbnail", s(g, "goodsThumbnail"));
            p.addProperty("money", s(g, "originalPrice"));
            p.addProperty("realNum", countOwners(cs, l(g, "goodId")));
            p.addProperty("received", uid != null && owns(cs, uid, l(g, "goodId")));
            JsonArray lessons = new JsonArray();
            for (JsonObject sc : cs.where("schedules", "courseId", l(g, "courseId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("courseStaticId", l(sc, "courseScheduleId"));
                o.addProperty("scheduleName", s(sc, "scheduleName"));
                lessons.add(o);
            }
            p.add("scheduleList", lessons);
            prizes.add(p);
        }
        JsonObject d = new JsonObject();
        d.addProperty("activityId", NOVICE_ACTIVITY);
        // as date text: the screen reads the times with new Date(String)
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        d.addProperty("startTime", f.format(new java.util.Date(cs.startedAt)));
        d.addProperty("endTime", f.format(new java.util.Date(cs.startedAt + 30L * 86400000L)));
        d.addProperty("loginNum", 1);
        d.addProperty("thumbnail", "https://files.example/App/activity/novice.png");
        d.add("newPersonActivityPrizeList", prizes);
        d.add("prizeCates", received);
        return ok(d);
    }

    static int countOwners(CourseStore cs, long goodsId) {
        int n = 0;
        for (String u : Backend.store().usersById.keySet()) {
            n += owns(cs, u, goodsId) ? 1 : 0;
        }
        return n;
    }

    /** Takes a prize ("activityPrizeId") of the new-user activity: its free course is enrolled. */
    static Object noviceGiftTake(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject g = cs.goods(req.param("activityPrizeId"));
        if (lp(req, "activityId") != NOVICE_ACTIVITY || g == null || l(g, "isFree") != 1) {
            return Backend.fail(404, "奖品不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("success", !owns(cs, uid, l(g, "goodId")));
        if (!b(d, "success")) {
            return Backend.fail(500, "您已领取过该奖品");
        }
        enrol(cs, uid, g, req.now);
        return Backend.ok(d, "领取成功");
    }

    /** The home shortcut's dot: shown while some shore tip was added since the user last opened the list. */
    static Object shoreTipsDot(Backend.Req req) {
        String uid = uid(req);
        Set<String> seen = uid == null ? Collections.emptySet() : CourseStore.get().user(uid).marks;
        boolean unseen = false;
        for (JsonElement t : AccountStore.get().list("shoreTips")) {
            unseen |= !seen.contains("seen:shoreTip:" + l(t.getAsJsonObject(), "id"));
        }
        return ok(new JsonPrimitive(unseen));
    }

    /** Marks the shore tips as seen by the request's user (called when the list is opened). */
    static void shoreTipsSeen(Backend.Req req) {
        String uid = uid(req);
        if (uid != null) {
            CourseStore cs = CourseStore.get();
            synchronized (cs) {
                for (JsonElement t : AccountStore.get().list("shoreTips")) {
                    cs.user(uid).marks.add("seen:shoreTip:" + l(t.getAsJsonObject(), "id"));
                }
            }
        }
    }

    // ---- details extras, article comments, watch records, materials -----------------------------

    /** The WeChat group of a course ("courseId"): its name and QR code picture. */
    static Object wechat(Backend.Req req) {
        JsonObject g = CourseStore.get().goodsOfCourse(req.param("courseId"));
        if (g == null) {
            return Backend.fail(404, "课程不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("name", s(g, "goodsName") + "学习群");
        d.addProperty("qrcodeUrl", "https://files.example/App/wechat/" + l(g, "courseId") + ".png");
        d.addProperty("wechatNo", "kefu" + l(g, "courseId"));
        return ok(d);
    }

    /** Adds the user's comment ("comment") to an article ("articleId"); empty text is refused; answers the count. */
    static Object addComment(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject a = cs.find("articles", "articleId", req.param("articleId"));
        String text = req.param("comment", "content");
        if (a == null) {
            return Backend.fail(404, "文章不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Backend.fail(400, "请输入评论内容");
        }
        JsonObject user = Backend.store().usersById.get(uid);
        JsonObject c = new JsonObject();
        c.addProperty("id", cs.newId());
        c.addProperty("commentId", l(c, "id"));
        c.addProperty("articleId", l(a, "articleId"));
        c.addProperty("userId", uid);
        c.addProperty("nickname", s(user, "nickname"));
        c.addProperty("avatar", s(user, "avatar"));
        c.addProperty("comment", text.trim());
        c.addProperty("content", text.trim());
        c.addProperty("createTime", req.now);
        synchronized (cs) {
            cs.comments.add(c);
        }
        JsonObject out = c.deepCopy();
        out.addProperty("result", true); // the article screen reads the posting's result and the article's commentNumber
        out.addProperty("commentNumber", commentCount(cs, l(a, "articleId")));
        return Backend.ok(out, "评论成功");
    }

    /** The comments of an article ("articleId"), newest first, paged by "page"; own ones deletable. */
    static Object comments(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String uid = uid(req);
        List<JsonObject> out = new ArrayList<>();
        synchronized (cs) {
            for (JsonObject c : cs.comments) {
                if (s(c, "articleId").equals(req.param("articleId"))) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("isMine", s(c, "userId").equals(uid));
                    out.add(o);
                }
            }
        }
        Collections.reverse(out);
        JsonObject d = pageData(out, req);
        return ok(d);
    }

    /** Deletes the user's own comment ("commentId"). */
    static Object deleteComment(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        synchronized (cs) {
            List<JsonObject> all = cs.comments;
            for (int i = 0; i < all.size(); i++) {
                JsonObject c = all.get(i);
                if (s(c, "commentId").equals(req.param("commentId"))) {
                    if (!s(c, "userId").equals(uid)) {
                        return Backend.fail(403, "只能删除自己的评论");
                    }
                    all.remove(i);
                    return Backend.ok(null, "删除成功");
                }
            }
        }
        return Backend.fail(404, "评论不存在");
    }

    /**
     * A watch record of a lesson ("scheduleId"): the lesson counts as attended. Action 100 starts
     * an attendance record and answers its actionKey; 101 with that key refreshes the record.
     */
    static Object attend(Backend.Req req) {
        String uid = uid(req);
        if (uid == null) {
            return needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject s = cs.find("schedules", "courseScheduleId", req.param("scheduleId", "courseScheduleId"));
        if (s == null) {
            return Backend.fail(404, "课节不存在");
        }
        long id = l(s, "courseScheduleId");
        JsonArray records = AccountStore.get().list("attendance");
        JsonObject r = null;
        synchronized (cs) {
            cs.user(uid).marks.add("learned:" + id);
            if ("100".equals(req.param("action"))) {
                r = new JsonObject();
                r.addProperty("actionKey", uid + "-" + cs.newId());
                r.addProperty("userId", uid);
                r.addProperty("scheduleId", id);
                r.addProperty("itemType", req.intParam("itemType", 1));
                r.addProperty("startTime", req.now);
                records.add(r);
            } else if ("101".equals(req.param("action"))) {
                for (JsonObject o : AccountStore.where(records, "actionKey", String.valueOf(req.param("actionKey")))) {
                    r = uid.equals(s(o, "userId")) && l(o, "scheduleId") == id ? o : r;
                }
                if (r == null) {
                    return Backend.fail(404, "学习记录不存在");
                }
            }
            if (r == null) {
                return Backend.ok(null, "success");
            }
            r.addProperty("updateTime", req.now);
        }
        JsonObject d = new JsonObject();
        d.addProperty("actionKey", s(r, "actionKey"));
        return ok(d);
    }

    /**
     * The materials station: the root ("id" empty) lists one folder per course with materials; a
     * folder lists its files; a search ("keyword", in folder "dirId" unless 0) lists the files
     * whose name contains it.
     */
    static Object materialsStation(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String keyword = req.param("keyword");
        long dir = lp(req, "id", "dirId");
        List<JsonObject> out = new ArrayList<>();
        if (keyword == null && dir == 0) {
            for (JsonElement e : cs.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                int n = cs.where("materials", "courseId", l(g, "courseId")).size();
                if (n > 0) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", l(g, "courseId"));
                    f.addProperty("name", s(g, "goodsName"));
                    f.addProperty("folder", true);
                    f.addProperty("directory", true);
                    f.addProperty("isFolder", true);
                    f.addProperty("childCount", n);
                    out.add(f);
                }
            }
            return ok(toArray(out));
        }
        for (JsonElement e : cs.list("materials")) {
            JsonObject m = e.getAsJsonObject();
            if ((dir == 0 || l(m, "courseId") == dir) && (keyword == null || s(m, "name").contains(keyword.trim()))) {
                JsonObject o = m.deepCopy();
                o.addProperty("parentId", l(m, "courseId"));
                o.addProperty("url", s(m, "fileUrl"));
                o.addProperty("size", l(m, "fileSize"));
                o.addProperty("folder", false);
                o.addProperty("directory", false);
                o.addProperty("isFolder", false);
                out.add(o);
            }
        }
        return ok(toArray(out));
    }

    /** Prepare materials of one kind, most viewed first, paged. */
    static Object prepareMaterials(Backend.Req req, String kind) {
        CourseStore cs = CourseStore.get();
        if ("dryGoods".equals(kind) && !unlocked(cs, uid(req))) {
            return Backend.fail(500, "购买任意课程后解锁备考干货");
        }
        List<JsonObject> out = new ArrayList<>();
        PartStore parts = PartStore.get();
        for (JsonObject m : cs.where("prepareMaterials", "kind", kind)) {
            JsonObject o = m.deepCopy();
            o.addProperty("materialId", l(m, "id"));
            // the seed's views and those counted since the start, as the file's page answers them
            o.addProperty("views", l(m, "views") + parts.views(String.valueOf(l(m, "id"))));
            out.add(o);
        }
        out.sort((a, c) -> Long.compare(l(c, "views"), l(a, "views")));
        return ok(pageData(out, req));
    }

    /** Dry-goods materials are unlocked for users owning any course. */
    static boolean unlocked(CourseStore cs, String uid) {
        return uid != null && !cs.user(uid).courses.isEmpty();
    }

    static Object materialsUnlocked(Backend.Req req) {
        return ok(new JsonPrimitive(unlocked(CourseStore.get(), uid(req))));
    }
}
