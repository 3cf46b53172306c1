/*
 * Backend stand-in (stubs/server): not part of the app. Small helpers for the JSON rows.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

final class Json {
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private Json() {
    }

    /** The field as a string (numbers and booleans as their text); null when absent or null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray array(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A copy of a stored row for the client: the store's own "_" fields removed. */
    static JsonObject out(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    static JsonArray outAll(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(out(r)));
        return a;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }

    static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    static String format(long millis) {
        return new SimpleDateFormat(DATE_TIME).format(new Date(millis));
    }

    /**
     * Reads the app's sync stamps: "yyyy-MM-dd HH:mm:ss" (TimeUtils.date2String), a date alone, or
     * epoch milliseconds. Null for an empty or unreadable value, which means "everything".
     */
    static Long parseTime(String s) {
        if (s == null || s.isBlank()) {
            return null;
        }
        s = s.trim();
        if (s.matches("\\d{10,}")) {
            return Long.parseLong(s);
        }
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
