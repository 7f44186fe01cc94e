// Backend stand-in: the endpoints of question bank, exams and homework.
package backend;

import java.util.Map;

final class StudyRoutes {
    private StudyRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
    }
}
