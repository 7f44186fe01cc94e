// Stand-in for the server's order records (no such server exists): read access for the tests.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/** The orders the backend stand-in keeps for a user, as JSON text. */
public final class Orders {
    private Orders() {
    }

    /** The user's latest order, or null when the user has none. */
    public static String latest(String userId) {
        CourseStore cs = CourseStore.get();
        synchronized (cs) {
            List<JsonObject> orders = cs.user(userId).orders;
            return orders.isEmpty() ? null : orders.get(orders.size() - 1).toString();
        }
    }
}
