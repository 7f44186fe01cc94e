// Backend stand-in: the endpoints of home, courses, orders, offline courses, live and video.
package backend;

import java.util.Map;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
    }
}
