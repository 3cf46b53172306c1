/*
 * Backend stand-in (stubs/server): not part of the app. The HTTP side: binds 127.0.0.1 only,
 * parses each request (query, form, JSON, multipart), checks the token, runs the route's handler
 * and answers the envelope {code, msg, data}. Requests no route knows are OSS object PUTs (path
 * style /<bucket>/<key>, or virtual-host style) and GETs of stored objects.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class ApiServer {
    static final String SUCCESS = "100000";
    static final String DIAGNOSIS_SUCCESS = "2000";
    static final String QUESTIONNAIRE_SUCCESS = "0";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final ObjectStore objects;
    private final Router router;
    private HttpServer http;

    public ApiServer(Store store, Path dataDir) {
        this.store = store;
        this.objects = new ObjectStore(dataDir);
        this.router = Routes.build(objects);
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port); returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    int routeCount() {
        return router.size();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            // a request line "//a/b" (the OSS SDK's object path for an IP endpoint) reads as authority a, path /b
            URI uri = ex.getRequestURI();
            String rawPath = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            List<String> segments = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            String path = String.join("/", segments);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            byte[] body = ex.getRequestBody().readAllBytes();

            Router.Match match = router.match(method, path);
            if (match == null) {
                objectRequest(ex, method, segments, host, body);
                return;
            }
            Call call = new Call(store, method, path, base);
            call.vars.putAll(match.vars);
            parseParams(call, ex.getRequestURI().getRawQuery());
            parseBody(call, ex.getRequestHeaders().getFirst("Content-Type"), body);
            JsonObject envelope = new JsonObject();
            try {
                if (!match.route.open) {
                    Auth.check(call, token(ex, call));
                }
                JsonElement data = match.route.handler.handle(call);
                objects.fillUrls(store, base, data);
                envelope.addProperty("code", match.route.successCode);
                envelope.addProperty("msg", "操作成功");
                envelope.add("data", data);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            }
            log(method, path, envelope.get("code").getAsString());
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", ApiError.FAILED);
            envelope.addProperty("msg", "服务器处理出错：" + e);
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The login token: header Authorization (with or without "Bearer "), header token, query or cookie token. */
    private static String token(HttpExchange ex, Call call) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7);
        }
        if (t == null || t.isBlank()) {
            t = ex.getRequestHeaders().getFirst("token");
        }
        if (t == null || t.isBlank()) {
            t = call.param("token");
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if ((t == null || t.isBlank()) && cookie != null) {
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("token")) {
                    t = kv[1];
                }
            }
        }
        return t == null ? null : t.trim();
    }

    private static void parseParams(Call call, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            call.addParam(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseBody(Call call, String contentType, byte[] body) {
        if (body.length == 0) {
            return;
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseParams(call, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            call.parts = Multipart.parse(body, contentType);
            for (Multipart.Part p : call.parts) {
                if (p.filename == null && p.name != null) {
                    call.addParam(p.name, new String(p.data, StandardCharsets.UTF_8));
                }
            }
        } else {
            try {
                call.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonSyntaxException e) {
                throw new ApiError("请求数据格式错误");
            }
        }
    }

    /** OSS object PUT / GET (and HEAD) for paths no route knows. */
    private void objectRequest(HttpExchange ex, String method, List<String> segments, String host, byte[] body) throws IOException {
        String bucket = null;
        String key;
        String h = host == null ? "" : host.replaceAll(":\\d+$", "");
        boolean virtualHost = h.contains(".") && !h.matches("[\\d.]+") && !h.equals("localhost");
        if (virtualHost) {
            bucket = h.substring(0, h.indexOf('.'));
            key = String.join("/", segments);
        } else if (segments.size() >= 2) {
            bucket = segments.get(0);
            key = String.join("/", segments.subList(1, segments.size()));
        } else {
            key = "";
        }
        // Stores the object without checking any request signature, unlike OSS, which refuses an
        // unsigned PUT to a private bucket.
        if (bucket != null && !key.isEmpty() && method.equals("PUT")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject row = objects.put(store, bucket, key, body, type);
            ex.getResponseHeaders().add("ETag", "\"" + Json.str(row, "etag") + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Json.str(row, "id").hashCode() + "");
            log(method, bucket + "/" + key, "stored " + body.length + " bytes");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        if (bucket != null && !key.isEmpty() && (method.equals("GET") || method.equals("HEAD"))) {
            byte[] data = objects.get(store, bucket, key);
            if (data != null) {
                JsonObject row = store.get("object", bucket + "/" + key);
                // a seeded file (resources/objects) has no stored row
                String type = row == null ? ObjectStore.guessType(key) : Json.str(row, "contentType");
                if (row != null) {
                    ex.getResponseHeaders().add("ETag", "\"" + Json.str(row, "etag") + "\"");
                }
                if (method.equals("HEAD")) {
                    ex.getResponseHeaders().add("Content-Type", type);
                    ex.sendResponseHeaders(200, -1);
                } else {
                    send(ex, 200, type, data);
                }
                return;
            }
        }
        // A missing object or unknown path gets a JSON envelope with code 404, where OSS answers a
        // missing object with an XML error body.
        log(method, String.join("/", segments), "404");
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", "404");
        envelope.addProperty("msg", "接口或文件不存在");
        send(ex, 404, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static void log(String method, String path, String result) {
        System.out.println("[" + Json.now() + "] " + method + " " + path + " -> " + result);
    }
}
