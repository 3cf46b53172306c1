/*
 * Backend stand-in (stubs/server): not part of the app. The generic route handlers that the route
 * table (Routes) parameterises: table-backed lists and pages, single rows, saves of JSON bodies,
 * field updates, deletes, and objects made of several of these.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;

final class Handlers {
    private Handlers() {
    }

    /** Answers one route: the returned element is the envelope's data. */
    interface Handler {
        JsonElement handle(Call c);
    }

    static Q list(String table) {
        return new Q(table);
    }

    static Save save(String table) {
        return new Save(table);
    }

    static Patch patch(String table, String keySrc) {
        return new Patch(table, keySrc);
    }

    /** Marks the row named by keySrc deleted. */
    static Handler remove(String table, String keySrc) {
        return c -> {
            JsonObject row = Q.visible(c, c.store.get(table, c.value(keySrc)));
            if (row == null) {
                throw new ApiError("数据不存在或已删除");
            }
            c.store.delete(row);
            c.store.save();
            return Json.text("删除成功");
        };
    }

    /** An object whose fields are the answers of other handlers. */
    static Handler obj(Object... keysAndHandlers) {
        return c -> {
            JsonObject o = new JsonObject();
            for (int i = 0; i < keysAndHandlers.length; i += 2) {
                o.add((String) keysAndHandlers[i], ((Handler) keysAndHandlers[i + 1]).handle(c));
            }
            return o;
        };
    }

    /**
     * A table-backed query. Filters whose value source is empty in the request are skipped, as
     * Retrofit leaves null parameters out. The answer is a list unless a shape is chosen.
     */
    static final class Q implements Handler {
        private final String table;
        private final List<BiPredicate<Call, JsonObject>> filters = new ArrayList<>();
        private String sinceParam;
        private String[] flatten;
        private Function<JsonObject, JsonObject> mapper;
        private Comparator<JsonObject> order;
        private String shape = "list";
        private String pageKey;
        private String descParam;
        private String descValue;

        Q(String table) {
            this.table = table;
        }

        /** row.field equals the value of src. */
        Q eq(String field, String src) {
            filters.add((c, row) -> {
                String v = c.value(src);
                return v == null || v.equals(Json.str(row, field));
            });
            return this;
        }

        /** row.field equals the value of src, which must be given (no value means no rows). */
        Q is(String field, String src) {
            filters.add((c, row) -> {
                String v = c.value(src);
                return v != null && v.equals(Json.str(row, field));
            });
            return this;
        }

        /** row.field is one of the values of parameter param (repeated or comma separated), if any are given. */
        Q in(String field, String param) {
            filters.add((c, row) -> {
                List<String> vs = c.list(param);
                return vs.isEmpty() || vs.contains(Json.str(row, field));
            });
            return this;
        }

        /** row.field is one of the values of parameter param; no values means no rows. */
        Q oneOf(String field, String param) {
            filters.add((c, row) -> c.list(param).contains(Json.str(row, field)));
            return this;
        }

        /** row.field contains the text of src. */
        Q like(String field, String src) {
            filters.add((c, row) -> {
                String v = c.value(src);
                String f = Json.str(row, field);
                return v == null || (f != null && f.contains(v));
            });
            return this;
        }

        /**
         * row.field is one of the structures (structId) of the task structures named by the
         * parameter (taskStructIds, comma separated).
         */
        Q struct(String field, String param) {
            filters.add((c, row) -> {
                Set<String> ids = new HashSet<>();
                for (String ts : c.list(param)) {
                    JsonObject tsRow = c.store.get("taskStructure", ts);
                    if (tsRow != null) {
                        ids.add(Json.str(tsRow, "structId"));
                    }
                }
                return ids.contains(Json.str(row, field));
            });
            return this;
        }

        /** row.field is among the otherField values of the rows another query gives. */
        Q within(String field, Q other, String otherField) {
            filters.add((c, row) -> {
                Set<String> ids = new HashSet<>();
                for (JsonObject o : other.rows(c)) {
                    ids.add(Json.str(o, otherField));
                }
                return ids.contains(Json.str(row, field));
            });
            return this;
        }

        Q where(BiPredicate<Call, JsonObject> p) {
            filters.add(p);
            return this;
        }

        /** Incremental: only rows changed since the time in the parameter (deletions included). */
        Q since(String param) {
            this.sinceParam = param;
            return this;
        }

        Q since() {
            return since("time");
        }

        /** The answer is the nested arrays of this field of the matched rows, joined. */
        Q flatten(String... fields) {
            this.flatten = fields;
            return this;
        }

        /** Reshapes each answered row (after the store's own fields are removed). */
        Q map(Function<JsonObject, JsonObject> f) {
            this.mapper = f;
            return this;
        }

        /** The answer rows as SpinnerItem {value: id, text: name}. */
        Q spinner(String idField, String nameField) {
            return map(r -> spinnerItem(Json.str(r, idField), Json.str(r, nameField)));
        }

        /** The answer rows as SpinnerItem1 {id, value: name}. */
        Q spinner1(String idField, String nameField) {
            return map(r -> spinner1Item(Json.str(r, idField), Json.str(r, nameField)));
        }

        Q orderBy(String field, boolean descending) {
            Comparator<JsonObject> cmp = (a, b) -> {
                String x = Json.str(a, field);
                String y = Json.str(b, field);
                x = x == null ? "" : x;
                y = y == null ? "" : y;
                Double p = number(x);
                Double q = number(y);
                return p != null && q != null ? Double.compare(p, q) : x.compareTo(y);
            };
            this.order = descending ? cmp.reversed() : cmp;
            return this;
        }

        private static final Pattern STAKE = Pattern.compile("^[A-Z]*K(\\d+)\\+(\\d+(\\.\\d+)?)");

        /** A number, or a stake number "K12+300.5" as metres; null for other text. */
        private static Double number(String s) {
            if (s.matches("-?\\d+(\\.\\d+)?")) {
                return Double.parseDouble(s);
            }
            Matcher m = STAKE.matcher(s);
            return m.find() ? Long.parseLong(m.group(1)) * 1000 + Double.parseDouble(m.group(2)) : null;
        }

        /** Sorted by field; descending when parameter descParam has the value descValue. */
        Q orderBy(String field, String descParam, String descValue) {
            orderBy(field, false);
            this.descParam = descParam;
            this.descValue = descValue;
            return this;
        }

        Q newestFirst() {
            this.order = Comparator.comparing((JsonObject r) -> r.get(Store.TS).getAsLong()).reversed();
            return this;
        }

        /** Page{records,total,size,current,pages} from the current/size parameters. */
        Q page() {
            shape = "page";
            return this;
        }

        /** {lastPage, lutime, page: Page} (PageResponse, BridgeAndPartRelationResponse). */
        Q pageResponse() {
            shape = "pageResponse";
            return this;
        }

        /** {key: [rows], lutime: now} (OftenTaskResponse and the like). */
        Q stamped(String key, String stampKey) {
            shape = "stamped";
            pageKey = key + "," + stampKey;
            return this;
        }

        /** The first matching row; an error when there is none. */
        Q first() {
            shape = "first";
            return this;
        }

        /** The first matching row, or no data (null) when there is none. */
        Q firstOrNull() {
            shape = "firstOrNull";
            return this;
        }

        /** The first matching row, or an empty object when there is none yet. */
        Q firstOrEmpty() {
            shape = "firstOrEmpty";
            return this;
        }

        static JsonObject visible(Call c, JsonObject row) {
            if (row == null) {
                return null;
            }
            String t = Store.tenantOf(row);
            return t == null || c.tenantId == null || t.equals(c.tenantId) ? row : null;
        }

        List<JsonObject> rows(Call c) {
            Long since = sinceParam == null ? null : Json.parseTime(c.param(sinceParam));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : c.store.rows(table)) {
                if (visible(c, row) == null) {
                    continue;
                }
                if (since == null ? Store.deleted(row) : row.get(Store.TS).getAsLong() < since) {
                    continue;
                }
                boolean ok = true;
                for (BiPredicate<Call, JsonObject> f : filters) {
                    if (!f.test(c, row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    out.add(row);
                }
            }
            if (order != null) {
                out.sort(descParam != null && descValue.equals(c.value(descParam)) ? order.reversed() : order);
            }
            return out;
        }

        @Override
        public JsonElement handle(Call c) {
            List<JsonObject> rows = rows(c);
            if (flatten != null) {
                List<JsonObject> nested = new ArrayList<>();
                for (JsonObject r : rows) {
                    for (String field : flatten) {
                        for (JsonElement e : Json.array(r, field)) {
                            if (e.isJsonObject()) {
                                nested.add(e.getAsJsonObject());
                            }
                        }
                    }
                }
                rows = nested;
            }
            switch (shape) {
                case "first":
                    if (rows.isEmpty()) {
                        throw new ApiError("数据不存在");
                    }
                    return out(rows.get(0));
                case "firstOrEmpty":
                    return rows.isEmpty() ? new JsonObject() : out(rows.get(0));
                case "firstOrNull":
                    return rows.isEmpty() ? JsonNull.INSTANCE : out(rows.get(0));
                case "page":
                    return page(c, rows, this);
                case "pageResponse": {
                    JsonObject o = new JsonObject();
                    JsonObject page = page(c, rows, this);
                    o.addProperty("lastPage", page.get("current").getAsLong() >= page.get("pages").getAsLong());
                    o.addProperty("lutime", Json.now());
                    o.add("page", page);
                    return o;
                }
                case "stamped": {
                    String[] k = pageKey.split(",");
                    JsonObject o = new JsonObject();
                    o.add(k[0], outAll(rows));
                    o.addProperty(k[1], Json.now());
                    return o;
                }
                default:
                    return outAll(rows);
            }
        }

        JsonObject out(JsonObject row) {
            JsonObject o = Json.out(row);
            return mapper == null ? o : mapper.apply(o);
        }

        JsonArray outAll(List<JsonObject> rows) {
            JsonArray a = new JsonArray();
            rows.forEach(r -> a.add(out(r)));
            return a;
        }

        static JsonObject page(Call c, List<JsonObject> rows, Q q) {
            long size = Math.max(1, c.intParam("size", 10));
            long current = Math.max(1, c.intParam("current", 1));
            long total = rows.size();
            long pages = Math.max(1, (total + size - 1) / size);
            long from = Math.min(total, (current - 1) * size);
            long to = Math.min(total, from + size);
            JsonObject p = new JsonObject();
            p.add("records", q.outAll(rows.subList((int) from, (int) to)));
            p.addProperty("total", total);
            p.addProperty("size", size);
            p.addProperty("current", current);
            p.addProperty("pages", pages);
            return p;
        }
    }

    /**
     * Stores the JSON body: one object, an array, or (with part(...)) named arrays of a compound
     * body, each into its own table. set(...) stamps fields from the request on every saved row.
     * The answer is the id of the saved object, or how many rows were saved.
     */
    static final class Save implements Handler {
        private final String table;
        private final Map<String, String> sets = new LinkedHashMap<>();
        private final Map<String, String> parts = new LinkedHashMap<>();
        private BiFunction<Call, JsonObject, JsonObject> prepare;
        private final List<String> also = new ArrayList<>();
        private boolean answerRow;

        Save(String table) {
            this.table = table;
        }

        Save set(String field, String src) {
            sets.put(field, src);
            return this;
        }

        /** A field of the body (array or object) that goes to its own table. */
        Save part(String bodyField, String partTable) {
            parts.put(bodyField, partTable);
            return this;
        }

        /** Fills or changes a row before it is stored (given the call and the row). */
        Save prepare(BiFunction<Call, JsonObject, JsonObject> f) {
            prepare = f;
            return this;
        }

        /** Stores each saved row into another table as well (same key). */
        Save alsoInto(String otherTable) {
            also.add(otherTable);
            return this;
        }

        /** Answer with the stored row instead of its id. */
        Save answerRow() {
            answerRow = true;
            return this;
        }

        @Override
        public JsonElement handle(Call c) {
            if (c.body == null || c.body.isJsonNull()) {
                throw new ApiError("请求数据为空");
            }
            int count = 0;
            JsonObject last = null;
            String lastTable = table;
            if (!parts.isEmpty()) {
                JsonObject body = c.bodyObject();
                for (Map.Entry<String, String> p : parts.entrySet()) {
                    for (JsonObject row : objects(body.get(p.getKey()))) {
                        store(c, p.getValue(), row);
                        count++;
                    }
                }
                if (table != null) {
                    JsonObject rest = body.deepCopy();
                    parts.keySet().forEach(rest::remove);
                    last = store(c, table, rest);
                    count = 1;
                }
            } else {
                for (JsonObject row : objects(c.body)) {
                    last = store(c, table, row);
                    count++;
                }
                if (c.body.isJsonArray()) {
                    last = null;
                }
            }
            c.store.save();
            if (answerRow && last != null) {
                return Json.out(last);
            }
            String id = last == null ? null : Json.str(last, c.store.key(lastTable));
            return Json.text(id != null ? id : String.valueOf(count));
        }

        private JsonObject store(Call c, String t, JsonObject row) {
            JsonObject r = row.deepCopy();
            for (Map.Entry<String, String> s : sets.entrySet()) {
                String v = c.value(s.getValue());
                if (v != null) {
                    r.addProperty(s.getKey(), v);
                }
            }
            if (prepare != null) {
                r = prepare.apply(c, r);
            }
            if (t.equals(table)) {
                for (String other : also) {
                    c.store.upsert(other, r, c.tenantId);
                }
            }
            return c.store.upsert(t, r, c.tenantId);
        }

        static List<JsonObject> objects(JsonElement e) {
            List<JsonObject> out = new ArrayList<>();
            if (e == null || e.isJsonNull()) {
                return out;
            }
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        out.add(x.getAsJsonObject());
                    }
                }
            } else if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
            return out;
        }
    }

    /** Sets fields of the row named by keySrc to values from the request (absent values leave a field as it is). */
    static final class Patch implements Handler {
        private final String table;
        private final String keySrc;
        private final Map<String, String> sets = new LinkedHashMap<>();
        private boolean optional;

        Patch(String table, String keySrc) {
            this.table = table;
            this.keySrc = keySrc;
        }

        Patch set(String field, String src) {
            sets.put(field, src);
            return this;
        }

        /** A side effect of another write: no row named means nothing to change, not an error. */
        Patch optional() {
            optional = true;
            return this;
        }

        @Override
        public JsonElement handle(Call c) {
            JsonObject row = Q.visible(c, c.store.get(table, c.value(keySrc)));
            if (row == null || Store.deleted(row)) {
                if (optional) {
                    return Json.text("无需更新");
                }
                throw new ApiError("数据不存在");
            }
            synchronized (c.store) {
                for (Map.Entry<String, String> s : sets.entrySet()) {
                    String v = c.value(s.getValue());
                    if (v == null) {
                        continue;
                    }
                    if (v.matches("-?\\d{1,9}")) {
                        row.addProperty(s.getKey(), Integer.parseInt(v));
                    } else {
                        row.addProperty(s.getKey(), v);
                    }
                }
                c.store.touch(row);
            }
            c.store.save();
            return Json.text("操作成功");
        }
    }

    /** SpinnerItem: value is the id, text the label. */
    static JsonObject spinnerItem(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("value", id);
        o.addProperty("text", name);
        return o;
    }

    /** SpinnerItem1: id, and value is the label. */
    static JsonObject spinner1Item(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", name);
        return o;
    }

    /** The base handler's object with one more field holding another handler's answer. */
    static Handler with(Handler base, String key, Handler child) {
        return c -> {
            JsonObject o = base.handle(c).getAsJsonObject();
            o.add(key, child.handle(c));
            return o;
        };
    }

    /** Runs the handlers in turn (the later ones are side effects); answers the first one's data. */
    static Handler then(Handler first, Handler... more) {
        return c -> {
            JsonElement e = first.handle(c);
            for (Handler h : more) {
                h.handle(c);
            }
            return e;
        };
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }
}
