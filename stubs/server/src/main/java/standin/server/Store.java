/*
 * Backend stand-in (stubs/server): not part of the app. The server's data store: named tables of
 * JSON rows, kept in memory and written to <data>/store.json after every change. A new store is
 * filled from the seed file (seed.json on the class path). Fields whose name starts with "_" are
 * the store's own (update time, owner tenant, password hash) and never leave the server.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Store {
    static final String TS = "_ts";
    static final String DELETED = "_deleted";
    static final String TENANT = "_tenant";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final Path file;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private long lastId;

    private Store(Path file) {
        this.file = file;
    }

    /** Opens the store in dataDir, seeding it when there is none yet or when reset is asked. */
    public static Store open(Path dataDir, boolean reset) throws IOException {
        Files.createDirectories(dataDir);
        Store store = new Store(dataDir.resolve("store.json"));
        if (!reset && Files.exists(store.file)) {
            try (Reader r = Files.newBufferedReader(store.file, StandardCharsets.UTF_8)) {
                store.load(JsonParser.parseReader(r).getAsJsonObject(), false);
            }
        } else {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                Objects.requireNonNull(in, "seed.json is missing from the class path");
                store.load(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), true);
            }
            store.save();
        }
        return store;
    }

    private void load(JsonObject root, boolean seeding) {
        long now = System.currentTimeMillis();
        if (root.has("keys")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("keys").entrySet()) {
                keys.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (root.has("lastId")) {
            lastId = root.get("lastId").getAsLong();
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject row = el.getAsJsonObject();
                if (seeding || !row.has(TS)) {
                    row.addProperty(TS, now);
                }
                rows.add(row);
            }
        }
    }

    public synchronized void save() {
        if (file == null) {
            return;
        }
        JsonObject root = new JsonObject();
        JsonObject k = new JsonObject();
        keys.forEach(k::addProperty);
        root.add("keys", k);
        root.addProperty("lastId", lastId);
        JsonObject t = new JsonObject();
        tables.forEach((name, rows) -> {
            JsonArray a = new JsonArray();
            rows.forEach(a::add);
            t.add(name, a);
        });
        root.add("tables", t);
        try {
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            Files.writeString(tmp, GSON.toJson(root), StandardCharsets.UTF_8);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** The field that identifies a row of the table ("id" unless the seed names another). */
    public String key(String table) {
        return keys.getOrDefault(table, "id");
    }

    /** A snapshot of the table's rows (live row objects, so callers copy before handing them out). */
    public synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table));
    }

    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(Json.str(row, field))) {
                return row;
            }
        }
        return null;
    }

    public synchronized JsonObject get(String table, String id) {
        return find(table, key(table), id);
    }

    /** A new id: digits only, so it parses as a String or a Long field alike. */
    public synchronized String nextId() {
        long id = System.currentTimeMillis() * 1000;
        lastId = Math.max(lastId + 1, id);
        return Long.toString(lastId);
    }

    /**
     * Inserts the row, or merges its fields into the stored row with the same key. Returns the
     * stored row. A row without a key gets a new one; tenant marks the owner of a new row.
     */
    public synchronized JsonObject upsert(String table, JsonObject row, String tenant) {
        String key = key(table);
        String id = Json.str(row, key);
        JsonObject stored = id == null || id.isEmpty() ? null : get(table, id);
        if (stored == null) {
            stored = row.deepCopy();
            if (id == null || id.isEmpty()) {
                stored.addProperty(key, nextId());
            }
            if (tenant != null && !stored.has(TENANT)) {
                stored.addProperty(TENANT, tenant);
            }
            table(table).add(stored);
        } else {
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (!e.getKey().startsWith("_") && !e.getValue().isJsonNull()) {
                    stored.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            stored.remove(DELETED);
        }
        stored.addProperty(TS, System.currentTimeMillis());
        return stored;
    }

    /** Marks a change to a stored row so incremental downloads pick it up. */
    public synchronized void touch(JsonObject row) {
        row.addProperty(TS, System.currentTimeMillis());
    }

    /** Soft delete: the row stays so that incremental downloads can report it with isDeleted=1. */
    public synchronized void delete(JsonObject row) {
        row.addProperty(DELETED, true);
        row.addProperty("isDeleted", 1);
        touch(row);
    }

    public static boolean deleted(JsonObject row) {
        return row.has(DELETED);
    }

    public static String tenantOf(JsonObject row) {
        String t = Json.str(row, TENANT);
        return t != null ? t : Json.str(row, "tenantId");
    }
}
