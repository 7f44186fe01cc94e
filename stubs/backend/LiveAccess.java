// Backend stand-in: what the live/download tests set up before a job (a session, a paid course or deposit).
package backend;

/** Test set-up of the backend's state that the app itself cannot reach (payment answers unpaid). */
public final class LiveAccess {
    private LiveAccess() {
    }

    /** Records a session of the user, as a sign-in does. */
    public static void session(String sessionId, String userId) {
        Backend.store().sessions.put(sessionId, userId);
    }

    /** Enrols a user in a goods' course, as a paid order would. */
    public static void enrol(String userId, long goodsId) {
        CourseStore cs = CourseStore.get();
        CourseRoutes.enrol(cs, userId, cs.goods(goodsId), System.currentTimeMillis());
    }

    /** A paid deposit order (orderType 1, the goods' front money) of a goods, and its course enrolled. */
    public static void payDeposit(String userId, long goodsId) {
        CourseStore cs = CourseStore.get();
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("orderId", cs.newId());
        order.addProperty("goodsId", goodsId);
        order.addProperty("goodsName", cs.goods(goodsId).get("goodsName").getAsString());
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("orderType", 1);
        order.addProperty("payPrice", cs.goods(goodsId).get("frontMoney").getAsString());
        order.addProperty("status", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        order.add("refundList", new com.google.gson.JsonArray());
        synchronized (cs) {
            cs.user(userId).orders.add(order);
        }
        enrol(userId, goodsId);
    }
}
