/*
 * Backend stand-in (stubs/server): not part of the app. Stored files: the app's multipart uploads
 * (upload/file, upload/files) and the Aliyun OSS SDK's object PUTs land in one object space
 * (<data>/objects/<bucket>/<key>) and are served back with GET at <server>/<bucket>/<key>.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class ObjectStore {
    /** The bucket that the app's OSS client names, and where server uploads go too. */
    static final String BUCKET = "mis-prod";

    private final Path root;

    ObjectStore(Path dataDir) {
        this.root = dataDir.resolve("objects");
    }

    /** Stores an object; returns its row (bucket, key, size, etag, contentType). */
    JsonObject put(Store store, String bucket, String key, byte[] data, String contentType) {
        Path file = file(bucket, key);
        String etag;
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, data);
            etag = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", bucket + "/" + key);
        row.addProperty("bucket", bucket);
        row.addProperty("key", key);
        row.addProperty("size", data.length);
        row.addProperty("etag", etag);
        row.addProperty("contentType", contentType != null ? contentType : guessType(key));
        JsonObject stored = store.upsert("object", row, null);
        store.save();
        return stored;
    }

    /** The object's bytes, or null when there is none (a seeded object comes from resources/objects). */
    byte[] get(Store store, String bucket, String key) {
        if (store.get("object", bucket + "/" + key) == null) {
            return seeded(bucket, key);
        }
        try {
            return Files.readAllBytes(file(bucket, key));
        } catch (IOException e) {
            return null;
        }
    }

    /** A file the seed data refers to (e.g. an inspection plan), shipped with the server. */
    static byte[] seeded(String bucket, String key) {
        try (java.io.InputStream in = ObjectStore.class.getResourceAsStream("/objects/" + bucket + "/" + key)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private Path file(String bucket, String key) {
        Path p = root.resolve(bucket).resolve(key).normalize();
        if (!p.startsWith(root.resolve(bucket))) {
            throw new ApiError("文件路径不合法");
        }
        return p;
    }

    static String url(String base, String bucket, String key) {
        StringBuilder sb = new StringBuilder(base).append(bucket);
        for (String seg : key.split("/")) {
            sb.append('/').append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.toString();
    }

    static String guessType(String key) {
        String t = URLConnection.guessContentTypeFromName(key);
        return t != null ? t : "application/octet-stream";
    }

    /** POST upload/file: the part "file" (q:fileType) → MediaAttachment. */
    JsonElement uploadFile(Call c) {
        Multipart.Part part = null;
        for (Multipart.Part p : c.parts) {
            if (p.filename != null) {
                part = p;
                break;
            }
        }
        if (part == null) {
            throw new ApiError("请选择上传的文件");
        }
        return attach(c, part, c.param("fileType"), c.param("rid"));
    }

    /** POST upload/files: the parts "files" with q:fileTypes[] and q:rids[] by position. */
    JsonElement uploadFiles(Call c) {
        List<String> types = c.params.getOrDefault("fileTypes", List.of());
        List<String> rids = c.params.getOrDefault("rids", List.of());
        JsonArray out = new JsonArray();
        int i = 0;
        for (Multipart.Part p : c.parts) {
            if (p.filename == null) {
                continue;
            }
            out.add(attach(c, p, i < types.size() ? types.get(i) : null, i < rids.size() ? rids.get(i) : null));
            i++;
        }
        if (i == 0) {
            throw new ApiError("请选择上传的文件");
        }
        return out;
    }

    private JsonObject attach(Call c, Multipart.Part part, String fileType, String rid) {
        String name = Path.of(part.filename.replace('\\', '/')).getFileName().toString();
        String tenant = c.store.get("tenant", c.tenantId) == null ? "common" : Json.str(c.store.get("tenant", c.tenantId), "code");
        String id = c.store.nextId();
        String key = tenant + "/upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + id + "/" + name;
        put(c.store, BUCKET, key, part.data, part.contentType);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("url", url(c.base, BUCKET, key));
        a.addProperty("ossKey", key);
        a.addProperty("size", String.valueOf(part.data.length));
        if (rid != null) {
            a.addProperty("rid", rid);
        }
        if (fileType != null && fileType.matches("\\d+")) {
            a.addProperty("fileType", Integer.parseInt(fileType));
        }
        JsonObject stored = c.store.upsert("attachment", a, c.tenantId);
        c.store.save();
        return Json.out(stored);
    }

    /**
     * For rows that carry an ossKey of a stored object but no http url (the app keeps only the key
     * of its uploads), fills in the url the object is served at.
     */
    void fillUrls(Store store, String base, JsonElement e) {
        if (e == null) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                fillUrls(store, base, x);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String key = Json.str(o, "ossKey");
            String url = Json.str(o, "url");
            if (key != null && (url == null || !url.startsWith("http"))
                    && (store.get("object", BUCKET + "/" + key) != null || seeded(BUCKET, key) != null)) {
                o.addProperty("url", url(base, BUCKET, key));
            }
            for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                if (!x.getValue().isJsonPrimitive()) {
                    fillUrls(store, base, x.getValue());
                }
            }
        }
    }
}
