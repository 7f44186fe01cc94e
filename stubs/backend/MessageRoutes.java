// Backend stand-in: the endpoints of messages, customer service and feedback that AccountRoutes lacks.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Messages and service endpoints not answered elsewhere: suggestions to us, the detail
 * of a common problem, and the profile fields the "my information" screen saves.
 */
final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        // a suggestion is a feedback record of the user: kept and listed back by the feedback list
        alias(routes, "/api/beet/feedback/advise", "/api/graft/app/feedback");
        // the list endpoint answers one problem when asked with its id
        alias(routes, "/api/beet/commonProblem/detail", "/api/beet/commonProblem/list");
        routes.put("/api/graft/user/updateInfo", MessageRoutes::updateInfo);
    }

    /** Answers path as target answers it (looked up at each request); kept when path has its own route. */
    static void alias(Map<String, Backend.Route> routes, String path, String target) {
        routes.putIfAbsent(path, req -> {
            Backend.Route route = routes.get(target);
            return route == null ? Backend.fail(404, "接口不存在: " + req.path) : route.handle(req);
        });
    }

    /**
     * Saves the profile fields the request carries (parts.json profileFields) on the session's
     * user; gender must be "0" (female) or "1" (male).
     */
    static Object updateInfo(Backend.Req req) {
        JsonObject user = AccountRoutes.sessionUser(req);
        if (user == null) {
            return Backend.fail(401, "登录已过期，请重新登录");
        }
        PartStore d = PartStore.get();
        String gender = req.param("gender");
        if (gender != null && !d.listed("genders", gender)) {
            return Backend.fail(400, "性别参数错误");
        }
        int changed = 0;
        synchronized (user) {
            for (JsonElement f : d.list("profileFields")) {
                String v = req.param(f.getAsString());
                if (v != null) {
                    user.addProperty(f.getAsString(), v.trim());
                    changed++;
                }
            }
        }
        return changed == 0 ? Backend.fail(400, "没有要修改的内容") : Backend.ok(null, "修改成功");
    }
}
