// Backend stand-in: the endpoints of the user centre (flowers, lucky draw, reviews, records, cards, class, jobs).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** User-centre endpoints, registered by {@link AccountRoutes}; state in {@link AccountStore}. */
final class UserCentreRoutes {
    private UserCentreRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
    }

    /** The red flowers the user holds. */
    static int flowerCount(JsonObject user, AccountStore d) {
        return 0;
    }

    /** {tasks not finished, tasks finished and not taken}. */
    static int[] taskCounts(JsonObject user, AccountStore d) {
        return new int[]{0, 0};
    }
}
