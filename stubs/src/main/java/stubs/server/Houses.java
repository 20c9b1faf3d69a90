/* Stand-in for the app's backend server: the house, estate and home-page endpoints (see BackendServer). */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

class Houses {

    private final BackendServer server;

    Houses(BackendServer server) {
        this.server = server;
    }

    JsonObject api(String name, Map<String, String> p, String token) {
        return BackendServer.fail(404, "未知接口: " + name);
    }
}
