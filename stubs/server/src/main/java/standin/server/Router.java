/*
 * Backend stand-in (stubs/server): not part of the app. Matches METHOD + path (slashes collapsed)
 * against the route table; "{name}" segments capture path variables, literal segments win.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router {
    static final class Route {
        final String method;
        final String[] segments;
        final Handlers.Handler handler;
        /** Reachable without a login token. */
        boolean open;
        /** The success code: "2000" on the diagnosis service, "0" on the questionnaire's, else "100000". */
        final String successCode;

        Route(String method, String path, Handlers.Handler handler) {
            this.method = method;
            this.segments = path.replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
            this.handler = handler;
            this.successCode = path.startsWith("solution/find/") ? ApiServer.DIAGNOSIS_SUCCESS
                    : path.startsWith("mis-questionnaire/") ? ApiServer.QUESTIONNAIRE_SUCCESS : ApiServer.SUCCESS;
        }

        Route open() {
            open = true;
            return this;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars;

        Match(Route route, Map<String, String> vars) {
            this.route = route;
            this.vars = vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    Route add(String method, String path, Handlers.Handler handler) {
        String normal = String.join("/", new Route(method, path, handler).segments);
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.segments).equals(normal)) {
                throw new IllegalStateException("route listed twice: " + method + " " + path);
            }
        }
        Route r = new Route(method, path, handler);
        routes.add(r);
        return r;
    }

    int size() {
        return routes.size();
    }

    List<Route> routes() {
        return routes;
    }

    Match match(String method, String path) {
        String[] segs = path.isEmpty() ? new String[0] : path.split("/");
        Match best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != segs.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String s = r.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), segs[i]);
                } else if (s.equals(segs[i])) {
                    literals++;
                } else {
                    ok = false;
                }
            }
            if (ok && literals > bestLiterals) {
                best = new Match(r, vars);
                bestLiterals = literals;
            }
        }
        return best;
    }
}
