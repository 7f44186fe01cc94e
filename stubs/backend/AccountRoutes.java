// Backend stand-in: the endpoints of account, messages, service and the user centre.
package backend;

import java.util.Map;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
    }
}
