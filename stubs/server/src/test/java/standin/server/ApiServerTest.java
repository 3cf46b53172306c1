/*
 * Backend stand-in (stubs/server): not part of the app. Tests of the server's own rules over HTTP:
 * login, the token check, uploads that come back in later downloads, incremental downloads.
 */
package standin.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private ApiServer server;
    private String base;

    @Before
    public void start() throws Exception {
        Path data = Files.createTempDirectory("standin");
        server = new ApiServer(Store.open(data, true), data);
        base = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }

    private JsonObject send(HttpRequest.Builder b) throws Exception {
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject login(String user, String password) throws Exception {
        String form = "platformType=2&username=" + user + "&password=" + md5(password) + "&tenantCode=demo";
        return send(HttpRequest.newBuilder(URI.create(base + "mis-upms/auth/login/app"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)));
    }

    private JsonObject get(String path, String token) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(base + path)).header("token", token));
    }

    private JsonObject postJson(String path, String token, String json) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(base + path)).header("token", token)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)));
    }

    private String token() throws Exception {
        return login("13800000000", "123456").getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void loginChecksThePasswordHash() throws Exception {
        JsonObject ok = login("admin", "123456");
        assertEquals("100000", ok.get("code").getAsString());
        assertEquals("王建国", ok.getAsJsonObject("data").get("realName").getAsString());
        assertTrue(!ok.getAsJsonObject("data").has("_password"));

        JsonObject refused = login("admin", "654321");
        assertEquals("100001", refused.get("code").getAsString());
        assertEquals("账号或密码错误", refused.get("msg").getAsString());
    }

    @Test
    public void unknownOrExpiredTokenGets100003() throws Exception {
        assertEquals("100003", get("mis-upms/auth/permission?platformType=2", "no-such-token").get("code").getAsString());
        long ttl = Auth.tokenTtlMillis;
        Auth.tokenTtlMillis = -1;
        try {
            assertEquals("100003", get("mis-upms/auth/permission?platformType=2", token()).get("code").getAsString());
        } finally {
            Auth.tokenTtlMillis = ttl;
        }
        assertEquals("100000", get("mis-upms/auth/permission?platformType=2", token()).get("code").getAsString());
    }

    @Test
    public void uploadedFileAndRecordsComeBack() throws Exception {
        String token = token();
        byte[] photo = {1, 2, 3, 4, 5};
        String boundary = "b0undary";
        byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"crack.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[head.length + photo.length + tail.length];
        System.arraycopy(head, 0, body, 0, head.length);
        System.arraycopy(photo, 0, body, head.length, photo.length);
        System.arraycopy(tail, 0, body, head.length + photo.length, tail.length);
        JsonObject att = send(HttpRequest.newBuilder(URI.create(base + "mis-upms/upload/file?fileType=1")).header("token", token)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body))).getAsJsonObject("data");
        String url = att.get("url").getAsString();
        assertArrayEquals(photo, http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body());

        String record = "[{\"bridgeId\":\"b1\",\"diseaseName\":\"裂缝\",\"filePos\":[{\"fileUrl\":\"" + url + "\"}]}]";
        assertEquals("100000", postJson("mis-biis-check/app/export/bridgeRecord?taskStructId=ts-b1", token, record).get("code").getAsString());
        JsonObject history = get("mis-biis-check/app/import/historyRecord?taskStructIds=ts-b1", token).getAsJsonObject("data");
        boolean found = false;
        for (JsonElement f : history.getAsJsonArray("filePos")) {
            found |= url.equals(f.getAsJsonObject().get("fileUrl").getAsString());
        }
        assertTrue(found);
        JsonArray other = get("mis-biis-check/app/import/historyRecord?taskStructIds=ts-b2", token).getAsJsonObject("data").getAsJsonArray("recordPos");
        assertEquals(0, other.size());
    }

    @Test
    public void incrementalDownloadGivesOnlyChangedRows() throws Exception {
        String token = token();
        assertEquals(2, get("mis-upms/offlineData/basics/bridge", token).getAsJsonArray("data").size());
        Thread.sleep(1100);
        String since = Json.format(System.currentTimeMillis()).replace(' ', '+');
        JsonObject edit = send(HttpRequest.newBuilder(URI.create(base + "mis-upms/basicsBridge/updateBridge")).header("token", token)
                .header("Content-Type", "application/json").PUT(HttpRequest.BodyPublishers.ofString("{\"id\":\"b2\",\"remark\":\"已复核\"}")));
        assertEquals("100000", edit.get("code").getAsString());
        JsonArray changed = get("mis-upms/offlineData/basics/bridge?time=" + since, token).getAsJsonArray("data");
        assertEquals(1, changed.size());
        assertEquals("已复核", changed.get(0).getAsJsonObject().get("remark").getAsString());
    }
}
