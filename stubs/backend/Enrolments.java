// Backend stand-in: lets tests give the signed-in user a course (payment itself answers unpaid).
package backend;

/** Enrols a user in a goods' course, as a paid order would. */
public final class Enrolments {
    private Enrolments() {
    }

    public static void enrol(String userId, long goodsId) {
        CourseStore cs = CourseStore.get();
        CourseRoutes.enrol(cs, userId, cs.goods(goodsId), System.currentTimeMillis());
    }
}
