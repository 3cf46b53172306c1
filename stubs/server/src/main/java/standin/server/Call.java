/*
 * Backend stand-in (stubs/server): not part of the app. One request as the route handlers see it:
 * path variables, query and form parameters, the JSON body or multipart parts, the logged-in user.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final Store store;
    final String method;
    final String path;
    /** The server's address as the client reached it, ending in "/" (for file URLs). */
    final String base;
    final Map<String, String> vars = new LinkedHashMap<>();
    final Map<String, List<String>> params = new LinkedHashMap<>();
    JsonElement body;
    List<Multipart.Part> parts = new ArrayList<>();
    /** The logged-in user's row (null on the routes that need no login). */
    JsonObject user;
    String tenantId;

    Call(Store store, String method, String path, String base) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.base = base;
    }

    void addParam(String name, String value) {
        params.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
    }

    /** A path variable, query or form parameter; null when absent or empty. */
    String param(String name) {
        String v = vars.get(name);
        if (v == null) {
            List<String> l = params.get(name);
            v = l == null || l.isEmpty() ? null : l.get(0);
        }
        return v == null || v.isEmpty() ? null : v;
    }

    /** All values of a parameter, repeated or comma separated, empty ones left out. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        List<String> raw = new ArrayList<>();
        if (vars.containsKey(name)) {
            raw.add(vars.get(name));
        } else if (params.containsKey(name)) {
            raw.addAll(params.get(name));
        }
        for (String v : raw) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    int intParam(String name, int dflt) {
        String v = param(name);
        try {
            return v == null ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /**
     * Resolves a value source of the route table: "?name" a parameter, "$name" a field of the JSON
     * body, "@userId", "@unitId",
     * "@tenantId", "@userName" the logged-in user, "@now" the time; anything else is a literal.
     */
    String value(String src) {
        if (src.startsWith("?")) {
            return param(src.substring(1));
        }
        if (src.startsWith("$")) {
            return body != null && body.isJsonObject() ? Json.str(body.getAsJsonObject(), src.substring(1)) : null;
        }
        switch (src) {
            case "@userId":
                return Json.str(user, "id");
            case "@unitId":
                return Json.str(user, "unitId");
            case "@userName":
                return Json.str(user, "realName");
            case "@tenantId":
                return tenantId;
            case "@now":
                return Json.now();
            default:
                return src;
        }
    }

    JsonObject bodyObject() {
        if (body == null || !body.isJsonObject()) {
            throw new ApiError("请求数据为空");
        }
        return body.getAsJsonObject();
    }
}
