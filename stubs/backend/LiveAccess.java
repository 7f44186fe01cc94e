// Backend stand-in: what the live/download tests set up before a job (a session, a paid course).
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
}
