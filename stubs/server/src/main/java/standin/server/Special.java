/*
 * Backend stand-in (stubs/server): not part of the app. The routes that do more than list or save
 * one table: state changes that touch several tables (patrol plans and records, repair notices,
 * regular-inspection plans and tasks, electromechanical tasks), the disease diagnosis search, the
 * work-amount formula, the app version check, and the filters the route table shares.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.BiPredicate;

final class Special {
    /** Structure type codes (CStructure) and the tables that hold them. */
    static final Map<String, String> STRUCTURE_TABLES = Map.of("1", "bridge", "2", "pavement", "3", "culvert",
            "4", "tunnel", "5", "tollStation", "6", "side", "7", "highwayGreen", "8", "tsFacility", "101", "cityBridge");

    /** The electromechanical tables that GET download?tableName= serves. */
    static final Set<String> ELE_TABLES = Set.of("mechanical_equipment", "p_mechanical_param", "p_mechanical_equipment",
            "p_mechanical_check_item", "p_mechanical_check_content", "p_mechanical_check_content_associate",
            "mechanical_check_plan");

    private Special() {
    }

    // ---- shared filters -------------------------------------------------------------------

    /** row.field (an array, or a single value) holds the value of src. */
    static BiPredicate<Call, JsonObject> hasValue(String field, String src) {
        return (c, row) -> {
            String v = c.value(src);
            return v == null || contains(row.get(field), v);
        };
    }

    static boolean contains(JsonElement e, String v) {
        if (e == null || e.isJsonNull()) {
            return false;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && v.equals(x.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) {
                if (v.equals(s.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The date field (first 10 characters compared) lies between two optional dates. */
    static BiPredicate<Call, JsonObject> between(String field, String fromSrc, String toSrc) {
        return (c, row) -> {
            String from = c.value(fromSrc);
            String to = c.value(toSrc);
            String v = Json.str(row, field);
            if (from == null && to == null) {
                return true;
            }
            if (v == null) {
                return false;
            }
            String d = v.length() >= 10 ? v.substring(0, 10) : v;
            return (from == null || d.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to == null || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
        };
    }

    /** Sections of the project named by src (the section's projectId or the project's sectionIds). */
    static BiPredicate<Call, JsonObject> ofProject(String src) {
        return (c, row) -> {
            String project = c.value(src);
            if (project == null) {
                return true;
            }
            JsonObject p = c.store.get("project", project);
            return project.equals(Json.str(row, "projectId")) || (p != null && contains(p.get("sectionIds"), Json.str(row, "id")));
        };
    }

    /** Inspection tasks: those the user leads or is listed on. */
    static boolean taskOfUser(Call c, JsonObject task) {
        String me = Json.str(c.user, "id");
        return me.equals(Json.str(task, "userId")) || me.equals(Json.str(task, "leader")) || contains(task.get("userIds"), me);
    }

    /** Patrol plans: those with no inspectors listed, or with this user among them. */
    static boolean planOfUser(Call c, JsonObject plan) {
        JsonElement users = plan.get("userIds");
        return users == null || users.isJsonNull() || contains(users, Json.str(c.user, "id"))
                || Json.str(c.user, "id").equals(Json.str(plan, "registUser"));
    }

    /** Patrol tasks: with registUser given, those that user runs (is listed on, registered or signed). */
    static boolean planOfRegistUser(Call c, JsonObject plan) {
        String user = c.param("registUser");
        JsonElement r = plan.get("result");
        return user == null || contains(plan.get("userIds"), user) || user.equals(Json.str(plan, "registUser"))
                || (r != null && r.isJsonObject() && user.equals(Json.str(r.getAsJsonObject(), "operatorId")));
    }

    /** Patrol tasks: planStatus names the status to leave out. */
    static boolean notPlanStatus(Call c, JsonObject plan) {
        String status = c.param("planStatus");
        return status == null || !status.equals(Json.str(plan, "planStatus"));
    }

    static boolean projectOfUser(Call c, JsonObject project) {
        return contains(project.get("unitIds"), Json.str(c.user, "unitId"));
    }

    static boolean sectionOfUser(Call c, JsonObject section) {
        for (JsonObject p : c.store.rows("project")) {
            if (Handlers.Q.visible(c, p) != null && !Store.deleted(p) && projectOfUser(c, p)
                    && (contains(p.get("sectionIds"), Json.str(section, "id")) || Json.str(p, "id").equals(Json.str(section, "projectId")))) {
                return true;
            }
        }
        return false;
    }

    /** A user as the electromechanical pickers read it (EleUnit: code is a person's id). */
    static JsonObject eleUser(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("code", Json.str(user, "id"));
        o.addProperty("text", Json.str(user, "realName"));
        return o;
    }

    /** Users of an electromechanical task: its construction unit's, or (userType 2) its project's. */
    static boolean userOfEleTask(Call c, JsonObject user) {
        JsonObject task = c.store.get("eleTask", c.param("taskId"));
        if (task == null) {
            return false;
        }
        if ("2".equals(c.param("userType"))) {
            return contains(user.get("projectIds"), Json.str(task, "projectId"));
        }
        String unit = Json.str(task, "constructionUnitId");
        return unit != null && unit.equals(Json.str(user, "unitId"));
    }

    /** Regular-inspection disease records: categoryFlag 0 not yet categorised, 1 categorised. */
    static boolean categoryFlag(Call c, JsonObject row) {
        String flag = c.param("categoryFlag");
        boolean done = row.has("decisionCategory") && !row.get("decisionCategory").isJsonNull();
        return flag == null || ("1".equals(flag) == done);
    }

    // ---- shapes -----------------------------------------------------------------------------

    /** A project as ProjectCombox / SpinnerProjectItem {projectId, projectName, unitId}. */
    static JsonObject projectItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("projectId", Json.str(p, "id"));
        o.addProperty("projectName", Json.str(p, "name"));
        o.addProperty("unitId", Json.str(p, "unitId"));
        return o;
    }

    // ---- entrance ---------------------------------------------------------------------------

    /** GET mis-ipms/cache/cache?id&type: a stored text (the pay page address). */
    static JsonElement cache(Call c) {
        for (JsonObject row : c.store.rows("cache")) {
            if (Json.str(row, "id").equals(c.param("id")) && (c.param("type") == null || c.param("type").equals(Json.str(row, "type")))) {
                return Json.text(Json.str(row, "value").replace("${server}", c.base));
            }
        }
        throw new ApiError("未找到配置：" + c.param("id"));
    }

    /**
     * GET app/newVersion/{versionNo}: the newest published version above the app's own, or an
     * empty object (no id) when the app is up to date. A version row with a tenantId is published
     * to that tenant's users only.
     */
    static JsonElement version(Call c) {
        String mine = c.param("versionNo");
        JsonObject best = null;
        for (JsonObject v : c.store.rows("appVersion")) {
            if (Store.deleted(v) || Handlers.Q.visible(c, v) == null) {
                continue;
            }
            if (compareVersions(Json.str(v, "versionNo"), mine) > 0
                    && (best == null || compareVersions(Json.str(v, "versionNo"), Json.str(best, "versionNo")) > 0)) {
                best = v;
            }
        }
        if (best == null) {
            return new JsonObject();
        }
        JsonObject o = Json.out(best);
        String url = Json.str(o, "ossUrl");
        if (url != null && !url.startsWith("http")) {
            o.addProperty("ossUrl", c.base + url);
        }
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).replaceAll("[^\\d.]", "").split("\\.");
        String[] y = (b == null ? "0" : b).replaceAll("[^\\d.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // ---- common data --------------------------------------------------------------------------

    /** GET app/basicsStructure/deleteByCoordinates?structureId&type: clears a structure's position. */
    static JsonElement deleteCoordinates(Call c) {
        String table = STRUCTURE_TABLES.get(c.param("type"));
        JsonObject row = table == null ? null : Handlers.Q.visible(c, c.store.get(table, c.param("structureId")));
        if (row == null) {
            throw new ApiError("结构物不存在");
        }
        synchronized (c.store) {
            row.addProperty("lat", "");
            row.addProperty("lng", "");
            c.store.touch(row);
        }
        c.store.save();
        return Json.text("删除成功");
    }

    /**
     * GET basicsBridge/medias/{ids}: per bridge, its attachments grouped by attachment type
     * (C_AttachmentType 1001 front photos, 1002 facade photos, 1003 facade drawings, 1004
     * cross-section drawings, 1005 work photos).
     */
    static JsonElement bridgeMedias(Call c) {
        String[] groups = {"frontPhotos", "facadePhotos", "facadePics", "crossSectionPics", "workPhotos"};
        JsonArray out = new JsonArray();
        for (String id : c.list(c.vars.containsKey("ids") ? "ids" : "id")) {
            JsonObject o = new JsonObject();
            o.addProperty("bridgeId", id);
            for (String g : groups) {
                o.add(g, new JsonArray());
            }
            for (JsonObject a : c.store.rows("attachment")) {
                if (Store.deleted(a) || !id.equals(Json.str(a, "rid")) || Handlers.Q.visible(c, a) == null) {
                    continue;
                }
                String type = Json.str(a, "type");
                if (type != null && type.matches("100[1-5]")) {
                    o.getAsJsonArray(groups[Integer.parseInt(type) - 1001]).add(Json.out(a));
                }
            }
            out.add(o);
        }
        if (out.size() == 0) {
            throw new ApiError("未指定桥梁");
        }
        return out;
    }

    /** GET solution/find/alzpsg?content: the diagnosis keywords found in the text. */
    static JsonElement analyse(Call c) {
        return Handlers.strings(new ArrayList<>(keywordsIn(c, c.param("content"))));
    }

    private static Set<String> keywordsIn(Call c, String content) {
        Set<String> found = new LinkedHashSet<>();
        if (content == null) {
            return found;
        }
        for (JsonObject s : c.store.rows("solution")) {
            for (JsonElement k : Json.array(s, "keyWords")) {
                String word = Json.str(k.getAsJsonObject(), "kword");
                if (word != null && content.contains(word)) {
                    found.add(word);
                }
            }
        }
        return found;
    }

    /**
     * GET solution/find/search?content&page&size: solutions ranked by the summed weight of their
     * keywords that occur in the text; {solutions, kwords}.
     */
    static JsonElement diagnose(Call c) {
        String content = c.param("content");
        Set<String> words = keywordsIn(c, content);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : c.store.rows("solution")) {
            double score = 0;
            int matches = 0;
            for (JsonElement k : Json.array(s, "keyWords")) {
                JsonObject kw = k.getAsJsonObject();
                if (words.contains(Json.str(kw, "kword"))) {
                    score += kw.has("weight") ? kw.get("weight").getAsDouble() : 1;
                    matches++;
                }
            }
            if (matches > 0) {
                JsonObject o = Json.out(s);
                o.addProperty("matchCount", matches);
                o.addProperty("score", BigDecimal.valueOf(score).setScale(2, RoundingMode.HALF_UP).toPlainString());
                o.addProperty("scoreVal", o.get("score").getAsString());
                hits.add(o);
            }
        }
        hits.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        int size = Math.max(1, c.intParam("size", 10));
        int page = Math.max(1, c.intParam("page", 1));
        JsonArray solutions = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            solutions.add(hits.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("solutions", solutions);
        o.add("kwords", Handlers.strings(new ArrayList<>(words)));
        return o;
    }

    /** GET getAppBaseData (slope): every survey dictionary, each from its own table. */
    static Handlers.Handler slopeBaseData() {
        String[] keys = {"slopeProEvalRuleNodePos", "slopeProEvalRuleOptionPos", "slopeProEvalRulePos",
                "slopeProHierarchyAppPos", "slopeNodePos", "slopeProHierarchyProtectionPos", "slopeProStandardGroupPos",
                "slopeProStandardPos", "slopeItemDemandPos", "slopeProStandardNodePos", "diseaseScaleList",
                "slopeProHierarchyPos", "slopeEvalWebPos", "slopeDiseasePos", "slopeProDiseaseNodePos", "slopeDisAttrPos",
                "slopeLocationAttributePos", "slopeNodeLocationPos", "slopeDisLocPos", "slopeDisAttrMapPos",
                "slopeDynamicConfNodePos", "slopeDynamicConfPos", "areaPos"};
        Object[] pairs = new Object[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            pairs[2 * i] = keys[i];
            pairs[2 * i + 1] = Handlers.list("slopeSurvey." + keys[i]);
        }
        return Handlers.obj(pairs);
    }

    // ---- patrol -------------------------------------------------------------------------------

    /**
     * A new patrol plan: not started, valid, registered by the user, numbered; it takes its
     * section, structures (map) and the section's fixed points from its template.
     */
    static JsonObject newPlan(Call c, JsonObject plan) {
        if (!plan.has("id") || plan.get("id").isJsonNull() || c.store.get("patrolPlan", Json.str(plan, "id")) == null) {
            plan.addProperty("planStatus", 1);
            plan.addProperty("status", 1);
            if (!plan.has("travelFlag")) {
                plan.addProperty("travelFlag", 1);
            }
            if (!plan.has("taskType")) {
                plan.addProperty("taskType", "2".equals(Json.str(plan, "patrolType")) ? "夜间巡查" : "日常巡查");
            }
            JsonObject template = c.store.get("patrolTemplate", Json.str(plan, "templateId"));
            if (template != null) {
                for (String f : new String[]{"map", "sectionId", "sectionName"}) {
                    if (!plan.has(f) && template.has(f)) {
                        plan.add(f, template.get(f).deepCopy());
                    }
                }
                JsonObject route = new JsonObject();
                route.addProperty("sectionId", Json.str(template, "sectionId"));
                route.addProperty("sectionName", Json.str(template, "sectionName"));
                JsonArray routes = new JsonArray();
                routes.add(route);
                plan.add("planRoutes", routes);
                JsonArray points = new JsonArray();
                for (JsonObject p : c.store.rows("patrolPoint")) {
                    if (!Store.deleted(p) && Handlers.Q.visible(c, p) != null
                            && Objects.equals(Json.str(template, "sectionId"), Json.str(p, "sectionId"))) {
                        points.add(Json.out(p));
                    }
                }
                plan.add("points", points);
            }
            plan.addProperty("planNo", "XC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            if (!plan.has("registUser")) {
                plan.addProperty("registUser", Json.str(c.user, "id"));
                plan.addProperty("registUserName", Json.str(c.user, "realName"));
            }
            plan.addProperty("registDate", Json.now());
        }
        return plan;
    }

    /** A new patrol record: waiting for a decision, stamped with the reporter and the time. */
    static JsonObject newRecord(Call c, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull()) {
            if (!record.has("status")) {
                record.addProperty("status", 0);
            }
            record.addProperty("auditFlag", 0);
            record.addProperty("gmtCreate", Json.now());
            record.addProperty("diseaseReportTime", Json.now());
            record.addProperty("operatorName", Json.str(c.user, "realName"));
            record.addProperty("reportUser", Json.str(c.user, "id"));
        }
        record.addProperty("gmtUpdate", Json.now());
        JsonObject plan = c.store.get("patrolPlan", Json.str(record, "planId"));
        if (plan != null && !record.has("patrolType")) {
            record.add("patrolType", plan.get("patrolType"));
        }
        return record;
    }

    /** GET app/car/patrolCar/{planId}: the vehicle bound to the plan, as a drop-down item. */
    static JsonElement planCar(Call c) {
        JsonObject plan = Handlers.Q.visible(c, c.store.get("patrolPlan", c.param("planId")));
        JsonObject car = plan == null ? null : c.store.get("vehicle", Json.str(plan, "carId"));
        if (car == null) {
            throw new ApiError("该计划未绑定巡查车辆");
        }
        return Handlers.spinner1Item(Json.str(car, "id"), Json.str(car, "no"));
    }

    /** One broadcast setting per user: a save replaces the user's earlier one. */
    static JsonObject oneSettingPerUser(Call c, JsonObject setting) {
        JsonObject old = c.store.find("speakSetting", "userId", Json.str(c.user, "id"));
        if (old != null) {
            setting.add("id", old.get("id"));
        }
        return setting;
    }

    /**
     * POST patrolResult/sign and nonTasksign (PatrolSign): the sign-in starts the plan's patrol
     * result (PatrolLog), which the plan carries as "result" from then on; answers its id.
     */
    static JsonElement signPatrol(Call c) {
        JsonObject plan = Handlers.Q.visible(c, c.store.get("patrolPlan", Json.str(c.bodyObject(), "planId")));
        if (plan == null || Store.deleted(plan)) {
            throw new ApiError("巡查任务不存在");
        }
        JsonObject sign = c.bodyObject().deepCopy();
        if (Json.str(sign, "operatorId") == null) {
            sign.addProperty("operatorId", Json.str(c.user, "id"));
            sign.addProperty("operatorName", Json.str(c.user, "realName"));
        }
        sign.addProperty("taskStartTime", Json.now());
        JsonObject stored = c.store.upsert("patrolSign", sign, c.tenantId);
        JsonObject result = new JsonObject();
        result.addProperty("id", Json.str(stored, "id"));
        for (String f : new String[]{"operatorId", "operatorName", "patrolType", "planId", "remark", "taskStartTime",
                "startMileage", "vehicleId", "weather", "travelType", "patrolIds"}) {
            if (stored.has(f)) {
                result.add(f, stored.get(f).deepCopy());
            }
        }
        result.addProperty("gmtCreate", Json.now());
        result.addProperty("isDeleted", 0);
        synchronized (c.store) {
            plan.add("result", result);
            plan.addProperty("planStatus", 2);
            if (sign.has("travelType")) {
                plan.add("travelType", sign.get("travelType"));
            }
            c.store.touch(plan);
        }
        c.store.save();
        return Json.text(Json.str(result, "id"));
    }

    /**
     * Patrol tasks with userFlag for the user: while the user runs a patrol (a plan in patrol
     * signed by the user), that plan is 1 and the others 0, as one patrol runs at a time.
     */
    static Handlers.Handler withUserFlag(Handlers.Q tasks) {
        return c -> {
            String running = null;
            for (JsonObject plan : c.store.rows("patrolPlan")) {
                JsonElement r = plan.get("result");
                if (!Store.deleted(plan) && "2".equals(Json.str(plan, "planStatus")) && r != null && r.isJsonObject()
                        && Json.str(c.user, "id").equals(Json.str(r.getAsJsonObject(), "operatorId"))) {
                    running = Json.str(plan, "id");
                }
            }
            JsonArray out = tasks.handle(c).getAsJsonArray();
            if (running != null) {
                for (JsonElement e : out) {
                    JsonObject o = e.getAsJsonObject();
                    o.addProperty("userFlag", running.equals(Json.str(o, "id")) ? 1 : 0);
                }
            }
            return out;
        };
    }

    /**
     * GET rctask/downloadTaskStruct: each task structure with the number (diseaseRecordCount) and the newest
     * check date (chkDate) of the bridge, city bridge and tunnel disease records the server holds for it; a
     * structure whose upload sent its own count (slopes) keeps it.
     */
    static Handlers.Handler withRecords(Handlers.Q structures) {
        return c -> {
            JsonArray out = structures.handle(c).getAsJsonArray();
            for (JsonElement e : out) {
                JsonObject ts = e.getAsJsonObject();
                if (ts.has("diseaseRecordCount")) {
                    continue;
                }
                int count = 0;
                long newest = 0;
                for (String t : new String[]{"bridgeRecord", "cityBridgeRecord", "tunnelDiseaseRecord"}) {
                    for (JsonObject r : c.store.rows(t)) {
                        if (!Store.deleted(r) && !"1".equals(Json.str(r, "isDeleted"))
                                && Objects.equals(Json.str(ts, "taskStructId"), Json.str(r, "taskStructId"))) {
                            count++;
                            Long date = Json.parseTime(Json.str(r, "checkDate"));
                            newest = Math.max(newest, date != null ? date : r.get(Store.TS).getAsLong());
                        }
                    }
                }
                ts.addProperty("diseaseRecordCount", String.valueOf(count));
                ts.addProperty("chkDate", count == 0 ? "" : Json.format(newest));
            }
            return out;
        };
    }

    /** The patrol plan whose result (started by the sign-in) has this id; null when there is none. */
    static JsonObject planOfResult(Call c, String resultId) {
        for (JsonObject plan : c.store.rows("patrolPlan")) {
            JsonElement r = plan.get("result");
            if (resultId != null && r != null && r.isJsonObject() && resultId.equals(Json.str(r.getAsJsonObject(), "id"))
                    && Handlers.Q.visible(c, plan) != null) {
                return plan;
            }
        }
        return null;
    }

    /** POST patrolResult/uploadLocations (PatrolInfoPost): stores the track; the plan shows its progress. */
    static JsonElement uploadLocations(Call c) {
        JsonElement id = Handlers.save("patrolTrack").set("userId", "@userId").handle(c);
        JsonObject body = c.bodyObject();
        JsonObject plan = planOfResult(c, Json.str(body, "resultId"));
        if (plan != null && body.has("info") && body.get("info").isJsonObject()) {
            synchronized (c.store) {
                plan.add("patrolDoingInfo", body.get("info").deepCopy());
                c.store.touch(plan);
            }
            c.store.save();
        }
        return id;
    }

    /** POST patrolResult/endPatrol (PatrolFinishPost): closes the plan's result and finishes the plan. */
    static JsonElement endPatrol(Call c) {
        JsonObject body = c.bodyObject();
        String id = Handlers.save("patrolFinish").set("userId", "@userId").handle(c).getAsString();
        JsonObject plan = planOfResult(c, Json.str(body, "resultId"));
        if (plan != null) {
            synchronized (c.store) {
                JsonObject result = plan.getAsJsonObject("result");
                result.addProperty("taskEndTime", Json.now());
                if (body.has("endMileage")) {
                    result.add("endMileage", body.get("endMileage"));
                }
                Long start = Json.parseTime(Json.str(result, "taskStartTime"));
                if (start != null) {
                    result.addProperty("consumeTime", System.currentTimeMillis() - start);
                }
                plan.addProperty("planStatus", 3);
                c.store.touch(plan);
            }
            c.store.save();
        }
        return Json.text(id);
    }

    /** GET patrolResultItem/pageApp?id: a patrol result (id = the result's id) with its records. */
    static JsonElement patrolResult(Call c) {
        JsonObject plan = planOfResult(c, c.param("id"));
        if (plan == null) {
            throw new ApiError("巡查结果不存在");
        }
        JsonObject o = Json.out(plan);
        o.addProperty("id", c.param("id"));
        // the sign-in's inspectors (itemDes), vehicle and remark, not the plan's
        JsonObject result = plan.getAsJsonObject("result");
        List<String> names = new ArrayList<>();
        for (JsonElement id : Json.array(result, "patrolIds")) {
            JsonObject user = c.store.get("user", id.getAsString());
            if (user != null) {
                names.add(Json.str(user, "realName"));
            }
        }
        o.addProperty("itemDes", names.isEmpty() ? Json.str(result, "operatorName") : String.join(",", names));
        JsonObject car = c.store.get("vehicle", Json.str(result, "vehicleId"));
        o.addProperty("carName", car == null ? null : Json.str(car, "no"));
        o.addProperty("remark", Json.str(result, "remark"));
        o.add("patrolResultItems", Handlers.list("patrolRecord").is("resultId", "?id").handle(c));
        return o;
    }

    /** POST addItemAndNoticeConstructionNow {noticeVo, patrolResultItemBo}: the record, then a notice for it. */
    static JsonElement recordWithNotice(Call c) {
        JsonObject body = c.bodyObject();
        JsonObject record = newRecord(c, body.getAsJsonObject("patrolResultItemBo").deepCopy());
        record.addProperty("status", 1);
        JsonObject stored = c.store.upsert("patrolRecord", record, c.tenantId);
        JsonObject notice = body.has("noticeVo") && body.get("noticeVo").isJsonObject()
                ? body.getAsJsonObject("noticeVo").deepCopy() : new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(Json.str(stored, "id"));
        notice.add("patrolResultItemIdList", ids);
        JsonObject n = storeNotice(c, notice);
        return Json.text(Json.str(n, "id"));
    }

    /** GET judgeConstruction/{projectId}: whether the project has a construction unit. */
    static JsonElement hasConstructionUnit(Call c) {
        JsonObject p = Handlers.Q.visible(c, c.store.get("project", c.param("projectId")));
        if (p == null) {
            throw new ApiError("项目不存在");
        }
        String unit = Json.str(p, "constructionUnitId");
        return new JsonPrimitive(unit != null && !unit.isEmpty());
    }

    /**
     * GET setWorkAmount?diseaseId&diseaseFlag&diseaseParam: evaluates the disease's work-amount
     * formula over the entered parameters ([{propId, propName, propValue, propUnite}]).
     */
    static JsonElement workAmount(Call c) {
        JsonObject rule = null;
        for (JsonObject r : c.store.rows("workAmountRule")) {
            if (Json.str(r, "diseaseId").equals(c.param("diseaseId"))) {
                rule = r;
            }
        }
        if (rule == null) {
            throw new ApiError("该病害未配置工程量公式");
        }
        Map<String, Double> vars = new HashMap<>();
        String params = c.param("diseaseParam");
        if (params != null) {
            for (JsonElement e : JsonParser.parseString(params).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String value = Json.str(p, "propValue");
                if (value == null || !value.trim().matches("-?\\d+(\\.\\d+)?")) {
                    continue;
                }
                double d = Double.parseDouble(value.trim());
                if (Json.str(p, "propId") != null) {
                    vars.put(Json.str(p, "propId"), d);
                }
                if (Json.str(p, "propName") != null) {
                    vars.put(Json.str(p, "propName"), d);
                }
            }
        }
        String formula = Json.str(rule, "formula");
        double amount = new Formula(formula, vars).evaluate();
        JsonObject o = new JsonObject();
        o.addProperty("workAmount", BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        o.addProperty("workAmountUnit", Json.str(rule, "unit"));
        o.addProperty("workAmountFormula", formula);
        o.addProperty("remark", Json.str(rule, "remark"));
        return o;
    }

    /** GET app/task/init: open-item counts per home menu key. */
    static JsonElement homeCounts(Call c) {
        JsonObject o = new JsonObject();
        int day = 0;
        int night = 0;
        for (JsonObject p : c.store.rows("patrolPlan")) {
            if (!Store.deleted(p) && Handlers.Q.visible(c, p) != null && planOfUser(c, p)
                    && ("1".equals(Json.str(p, "planStatus")) || "2".equals(Json.str(p, "planStatus")))) {
                if ("2".equals(Json.str(p, "patrolType"))) {
                    night++;
                } else {
                    day++;
                }
            }
        }
        int decisions = 0;
        for (JsonObject r : c.store.rows("patrolRecord")) {
            if (!Store.deleted(r) && Handlers.Q.visible(c, r) != null && "0".equals(Json.str(r, "auditFlag"))) {
                decisions++;
            }
        }
        o.addProperty("app_bt_daily", String.valueOf(day));
        o.addProperty("app_bt_night", String.valueOf(night));
        o.addProperty("app_bt_decision", String.valueOf(decisions));
        return o;
    }

    // ---- regular inspections -------------------------------------------------------------------

    /**
     * A regular-inspection plan as saved (OftenPlanDetail): numbered, editable by its publisher,
     * its route names (for the plan list) taken from its sections.
     */
    /**
     * POST fcSignin/start: the sign-in as the app reads it back (fcSignin/info): its id (the task's,
     * the key the start call answers with), the leader's name and the participants and vehicles as
     * {id, name} items.
     */
    static JsonObject oftenSign(Call c, JsonObject sign) {
        sign.addProperty("id", Json.str(sign, "taskId"));
        JsonObject leader = c.store.get("user", Json.str(sign, "leaderId"));
        sign.addProperty("realName", leader == null ? null : Json.str(leader, "realName"));
        sign.add("fcSigninRecorderVos", items(c, "user", "realName", Json.array(sign, "recorderIds")));
        sign.add("fcSigninCarVos", items(c, "vehicle", "name", Json.array(sign, "carIds")));
        return sign;
    }

    private static JsonArray items(Call c, String table, String nameField, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject row = c.store.get(table, id.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", id.getAsString());
            item.addProperty("name", row == null ? null : Json.str(row, nameField));
            out.add(item);
        }
        return out;
    }

    static JsonObject oftenPlan(Call c, JsonObject plan) {
        if (c.store.get("oftenPlan", Json.str(plan, "id")) == null) {
            if (Json.str(plan, "taskNo") == null) {
                plan.addProperty("taskNo", "JC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            }
            plan.addProperty("creatorName", Json.str(c.user, "realName"));
            plan.addProperty("gmtCreate", Json.now());
            plan.addProperty("edit", 1);
        }
        if (plan.has("fcTaskStructureVos")) {
            Set<String> routes = new LinkedHashSet<>();
            for (JsonElement s : Json.array(plan, "fcTaskStructureVos")) {
                String route = Json.str(s.getAsJsonObject(), "routeName");
                if (route != null) {
                    routes.add(route);
                }
            }
            plan.addProperty("routeNames", String.join(",", routes));
        }
        return plan;
    }

    /**
     * PUT publish/fc/open?id&status: opening a plan (status 1) issues a task to each of its
     * inspectors, with one task-structure per planned structure; closing it (status 0) takes the
     * tasks back.
     */
    static JsonElement openOftenPlan(Call c) {
        JsonObject plan = Handlers.Q.visible(c, c.store.get("oftenPlan", c.param("id")));
        if (plan == null || Store.deleted(plan)) {
            throw new ApiError("计划不存在");
        }
        boolean open = "1".equals(c.param("status"));
        synchronized (c.store) {
            plan.addProperty("status", open ? 1 : 0);
            c.store.touch(plan);
            List<String> users = new ArrayList<>();
            for (JsonElement u : Json.array(plan, "userIds")) {
                users.add(u.getAsString());
            }
            if (users.isEmpty()) {
                users.add(Json.str(plan, "createBy") != null ? Json.str(plan, "createBy") : Json.str(c.user, "id"));
            }
            for (String user : users) {
                JsonObject task = null;
                for (JsonObject t : c.store.rows("oftenTask")) {
                    if (Json.str(plan, "id").equals(Json.str(t, "planId")) && user.equals(Json.str(t, "userId"))) {
                        task = t;
                    }
                }
                if (task != null) {
                    task.addProperty("status", open ? 1 : 0);
                    c.store.touch(task);
                    continue;
                }
                if (!open) {
                    continue;
                }
                task = new JsonObject();
                task.addProperty("planId", Json.str(plan, "id"));
                for (String f : new String[]{"taskNo", "taskName", "description", "routeNames", "structureType"}) {
                    if (plan.has(f)) {
                        task.add(f, plan.get(f).deepCopy());
                    }
                }
                task.addProperty("userId", user);
                task.addProperty("status", 1);
                task.addProperty("gmtCreate", Json.now());
                task.addProperty("gmtUpdate", Json.now());
                task.addProperty("isDeleted", 0);
                JsonObject t = c.store.upsert("oftenTask", task, c.tenantId);
                for (JsonElement sec : Json.array(plan, "fcTaskStructureVos")) {
                    JsonObject section = sec.getAsJsonObject();
                    for (JsonElement s : Json.array(section, "structures")) {
                        JsonObject st = s.getAsJsonObject();
                        JsonObject ts = new JsonObject();
                        ts.addProperty("taskId", Json.str(t, "id"));
                        ts.addProperty("structureId", Json.str(st, "structuresId"));
                        ts.addProperty("structureName", Json.str(st, "structureName"));
                        ts.add("structureType", st.get("structureType"));
                        ts.addProperty("pileNo", Json.str(st, "pileNo"));
                        ts.addProperty("sectionId", Json.str(section, "sectionId"));
                        ts.addProperty("sectionName", Json.str(section, "sectionName"));
                        ts.addProperty("status", 0);
                        ts.addProperty("isDeleted", 0);
                        ts.addProperty("gmtCreate", Json.now());
                        ts.addProperty("gmtUpdate", Json.now());
                        c.store.upsert("oftenTaskStructure", ts, c.tenantId);
                    }
                }
            }
        }
        c.store.save();
        return Json.text("操作成功");
    }

    /** GET publish/fc/querySection?sectionId&structureType: the section's structures of that type. */
    static JsonElement structuresOfSection(Call c) {
        JsonArray out = new JsonArray();
        String type = c.param("structureType");
        for (Map.Entry<String, String> t : new TreeMap<>(STRUCTURE_TABLES).entrySet()) {
            if (type != null && !type.equals(t.getKey())) {
                continue;
            }
            for (JsonObject s : c.store.rows(t.getValue())) {
                if (Store.deleted(s) || Handlers.Q.visible(c, s) == null
                        || (c.param("sectionId") != null && !c.param("sectionId").equals(Json.str(s, "sectionId")))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("structuresId", Json.str(s, "id"));
                o.addProperty("structureId", Json.str(s, "id"));
                o.addProperty("structureName", Json.str(s, "name"));
                o.addProperty("structureType", Integer.parseInt(t.getKey()));
                o.addProperty("sectionId", Json.str(s, "sectionId"));
                o.addProperty("pileNo", Json.str(s, "centerStakeNo"));
                o.addProperty("id", Json.str(s, "id"));
                o.addProperty("name", Json.str(s, "name"));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * POST fcTask/submitResult: stores the disease records, clock records and tunnel grades of a
     * task and marks the inspected task structures done.
     */
    static JsonElement submitOftenResult(Call c) {
        JsonObject body = c.bodyObject();
        String taskId = Json.str(body, "taskId");
        if (taskId == null) {
            throw new ApiError("任务不能为空");
        }
        int n = 0;
        synchronized (c.store) {
            for (String[] part : new String[][]{{"resultItems", "oftenDisRecord"}, {"clockDatas", "oftenClockRecord"},
                    {"tunnelGrades", "oftenTunnelGrade"}}) {
                for (JsonObject row : Handlers.Save.objects(body.get(part[0]))) {
                    JsonObject r = row.deepCopy();
                    r.addProperty("taskId", taskId);
                    r.addProperty("creatorName", Json.str(c.user, "realName"));
                    if (!r.has("gmtCreate")) {
                        r.addProperty("gmtCreate", Json.now());
                    }
                    c.store.upsert(part[1], r, c.tenantId);
                    n++;
                }
            }
            for (JsonElement id : Json.array(body, "taskStructureId")) {
                JsonObject ts = c.store.get("oftenTaskStructure", id.getAsString());
                if (ts != null) {
                    ts.addProperty("status", 2);
                    c.store.touch(ts);
                }
            }
        }
        c.store.save();
        return Json.text(String.valueOf(n));
    }

    /**
     * GET fcTask/diseaseQuery: the check items and components that the structure's records use (its history,
     * which the task's own records join once submitted), the same for either isHistoryDisease: the app's history
     * tab asks with 0 for the list historyDisease gives.
     */
    static JsonElement oftenDiseaseFilter(Call c) {
        Map<String, String> items = new LinkedHashMap<>();
        Map<String, String> comps = new LinkedHashMap<>();
        for (JsonObject r : c.store.rows("oftenDisRecord")) {
            if (Store.deleted(r) || Handlers.Q.visible(c, r) == null) {
                continue;
            }
            if (c.param("structureId") != null && !c.param("structureId").equals(Json.str(r, "structureId"))) {
                continue;
            }
            if (c.param("structureType") != null && !c.param("structureType").equals(Json.str(r, "structureType"))) {
                continue;
            }
            if (Json.str(r, "checkItemId") != null) {
                items.put(Json.str(r, "checkItemId"), Json.str(r, "checkItemName"));
            }
            if (Json.str(r, "compId") != null) {
                comps.put(Json.str(r, "compId"), Json.str(r, "compName"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("checkItemList", spinners(items));
        o.add("compList", spinners(comps));
        return o;
    }

    private static JsonArray spinners(Map<String, String> m) {
        JsonArray a = new JsonArray();
        m.forEach((k, v) -> a.add(Handlers.spinnerItem(k, v)));
        return a;
    }

    // ---- repair notices -----------------------------------------------------------------------

    /** POST maintenanceNotice/add: a notice issued for the listed patrol records. */
    static JsonElement addNotice(Call c) {
        return Json.text(Json.str(storeNotice(c, c.bodyObject().deepCopy()), "id"));
    }

    private static JsonObject storeNotice(Call c, JsonObject notice) {
        if (!notice.has("no")) {
            notice.addProperty("no", nextNoticeNo(c));
        }
        notice.addProperty("status", 1);
        if (!notice.has("isRework")) {
            notice.addProperty("isRework", 0);
        }
        notice.addProperty("releaseDate", Json.now());
        notice.addProperty("releasePeople", Json.str(c.user, "id"));
        notice.addProperty("releasePeopleName", Json.str(c.user, "realName"));
        JsonObject n = c.store.upsert("maintenanceNotice", notice, c.tenantId);
        for (JsonElement id : Json.array(notice, "patrolResultItemIdList")) {
            JsonObject r = c.store.get("patrolRecord", id.getAsString());
            if (r != null) {
                synchronized (c.store) {
                    r.addProperty("maintenanceNoticeId", Json.str(n, "id"));
                    r.addProperty("status", 1);
                    r.addProperty("no", Json.str(n, "no"));
                    if (notice.has("maintainDate")) {
                        r.add("maintainDate", notice.get("maintainDate"));
                    }
                    r.add("mtcMeasurementList", measurements(c, Json.array(notice, "resultItemMtcMeasurementList"),
                            Json.str(r, "id")));
                    c.store.touch(r);
                }
            }
        }
        c.store.save();
        return n;
    }

    /** GET maintenanceNotice/getNo: the next notice number (WX + date + running number). */
    static JsonElement noticeNo(Call c) {
        return Json.text(nextNoticeNo(c));
    }

    private static String nextNoticeNo(Call c) {
        String prefix = "WX" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        int n = 0;
        for (JsonObject notice : c.store.rows("maintenanceNotice")) {
            String no = Json.str(notice, "no");
            if (no != null && no.startsWith(prefix)) {
                n++;
            }
        }
        return prefix + String.format("%03d", n + 1);
    }

    /** GET maintenanceNotice/maintenanceDiseaseList/{id}: the notice's patrol records (MaintenanceNoticeDiseaseAppVo). */
    static JsonElement noticeDiseases(Call c) {
        return Handlers.list("patrolRecord").is("maintenanceNoticeId", "?id")
                .map(isoDates("gmtCreate", "maintainDate").andThen(Special::diseaseVo)).handle(c);
    }

    /**
     * A patrol record as the repair screens read it: its disease names (diseaseName, comma
     * separated) as diseaseNameVo, and per disease the attributes of diseaseParam ("|" between
     * diseases, each a JSON list of {propName, propValue, propUnite}) as text in diseaseParamVo.
     */
    static JsonObject diseaseVo(JsonObject row) {
        JsonArray names = new JsonArray();
        String name = Json.str(row, "diseaseName");
        if (name != null && !name.isEmpty()) {
            for (String n : name.split(",")) {
                names.add(n);
            }
        }
        row.add("diseaseNameVo", names);
        JsonArray params = new JsonArray();
        String param = Json.str(row, "diseaseParam");
        if (param != null && !param.isEmpty()) {
            for (String part : param.split("\\|")) {
                StringBuilder text = new StringBuilder();
                try {
                    for (JsonElement e : JsonParser.parseString(part).getAsJsonArray()) {
                        JsonObject a = e.getAsJsonObject();
                        if (text.length() > 0) {
                            text.append(' ');
                        }
                        text.append(Json.str(a, "propName")).append(':').append(Json.str(a, "propValue"))
                                .append(Json.str(a, "propUnite") == null ? "" : Json.str(a, "propUnite"));
                    }
                } catch (RuntimeException notJson) {
                    text.append(part);
                }
                params.add(text.toString());
            }
        }
        row.add("diseaseParamVo", params);
        // the quantities expected from the report: each disease's work amount with its unit, ";" between
        if (Json.str(row, "expectQuantities") == null && Json.str(row, "workAmount") != null) {
            String[] amounts = Json.str(row, "workAmount").split(",");
            String[] units = Json.str(row, "workAmountUnit") == null ? new String[0] : Json.str(row, "workAmountUnit").split(",");
            StringBuilder expect = new StringBuilder();
            for (int i = 0; i < amounts.length; i++) {
                expect.append(i > 0 ? ";" : "").append(amounts[i]).append(i < units.length ? units[i] : "");
            }
            row.addProperty("expectQuantities", expect.toString());
        }
        // none measured until the construction record is saved
        if (Json.str(row, "practicalQuantities") == null) {
            row.addProperty("practicalQuantities", "");
        }
        // sent back for rework only by a failed acceptance
        if (!row.has("isRework")) {
            row.addProperty("isRework", 0);
        }
        if (!row.has("mtcMeasurementList")) {
            row.add("mtcMeasurementList", new JsonArray());
        }
        return row;
    }

    /**
     * The row with these date fields ("yyyy-MM-dd HH:mm:ss" as stored) in ISO 8601, for the
     * beans that read them as java.util.Date (the app's Gson has no date pattern).
     */
    static Function<JsonObject, JsonObject> isoDates(String... fields) {
        return row -> {
            for (String f : fields) {
                Long t = Json.parseTime(Json.str(row, f));
                if (t != null) {
                    SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                    row.addProperty(f, iso.format(new Date(t)));
                }
            }
            return row;
        };
    }

    /** The time now in ISO 8601, for fields the app reads as java.util.Date. */
    static String isoNow() {
        JsonObject o = new JsonObject();
        o.addProperty("t", Json.now());
        return Json.str(isoDates("t").apply(o), "t");
    }

    /** A completed notice as MaintenanceAcceptanceVo (acceptance list). */
    static JsonObject acceptanceItem(Call c, JsonObject notice) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.str(notice, "id"));
        o.addProperty("noticeNo", Json.str(notice, "no"));
        o.addProperty("acceptanceNo", Json.str(notice, "acceptanceNo") != null ? Json.str(notice, "acceptanceNo") : Json.str(notice, "no"));
        o.addProperty("type", 1);
        o.addProperty("acceptanceStatus", notice.has("acceptanceStatus") ? notice.get("acceptanceStatus").getAsInt() : 0);
        for (String f : new String[]{"acceptanceReleasePeople", "acceptanceReleasePeopleName", "acceptanceRemark"}) {
            o.addProperty(f, Json.str(notice, f));
        }
        o.addProperty("acceptanceReleaseDate", Json.str(notice, "acceptanceReleaseDate") != null
                ? Json.str(notice, "acceptanceReleaseDate") : Json.str(notice, "releaseDate"));
        o.addProperty("sectionNameCode", Json.str(notice, "sectionName"));
        Set<String> names = new LinkedHashSet<>();
        int count = 0;
        for (JsonObject r : c.store.rows("patrolRecord")) {
            if (!Store.deleted(r) && Json.str(notice, "id").equals(Json.str(r, "maintenanceNoticeId"))) {
                count++;
                if (Json.str(r, "diseaseName") != null) {
                    names.add(Json.str(r, "diseaseName"));
                }
            }
        }
        o.addProperty("diseaseName", String.join("、", names));
        o.addProperty("diseaseCount", String.valueOf(count));
        return isoDates("acceptanceReleaseDate").apply(o);
    }

    /** GET maintenanceAcceptance/list: the notices whose construction is done. */
    static JsonElement acceptanceList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Handlers.list("maintenanceNotice").eq("status", "2").newestFirst().rows(c)) {
            out.add(acceptanceItem(c, n));
        }
        return out;
    }

    /** POST maintenanceAcceptance/completion/{id}: accepted (2), or failed (3) when a record failed. */
    static JsonElement completeAcceptance(Call c) {
        JsonObject notice = Handlers.Q.visible(c, c.store.get("maintenanceNotice", c.param("id")));
        if (notice == null) {
            throw new ApiError("维修通知不存在");
        }
        int result = 2;
        for (JsonObject r : c.store.rows("patrolRecord")) {
            if (Json.str(notice, "id").equals(Json.str(r, "maintenanceNoticeId")) && "3".equals(Json.str(r, "acceptanceStatus"))) {
                result = 3;
            }
        }
        synchronized (c.store) {
            notice.addProperty("acceptanceStatus", result);
            c.store.touch(notice);
        }
        c.store.save();
        return Json.text("操作成功");
    }

    /**
     * The measurement items (ResultItemMtcMeasurement: mtcMeasurementId, count, diseaseId,
     * resultItemId) of one patrol record, as the app reads them back (MtcMeasurement: the item of the
     * project's measurement list with the count entered).
     */
    private static JsonArray measurements(Call c, JsonArray items, String resultItemId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String owner = Json.str(item, "resultItemId");
            if (owner != null && !owner.equals(resultItemId)) {
                continue;
            }
            JsonObject node = measurementNode(c.store.rows("mtcMeasurement"), Json.str(item, "mtcMeasurementId"));
            JsonObject m = new JsonObject();
            m.addProperty("id", Json.str(item, "mtcMeasurementId"));
            m.addProperty("name", node == null ? null : Json.str(node, "name"));
            m.addProperty("unit", node == null ? null : Json.str(node, "unit"));
            m.addProperty("code", node == null ? null : Json.str(node, "code"));
            m.addProperty("count", Json.str(item, "count"));
            m.addProperty("diseaseId", Json.str(item, "diseaseId"));
            out.add(m);
        }
        return out;
    }

    private static JsonObject measurementNode(Iterable<JsonObject> nodes, String id) {
        for (JsonObject n : nodes) {
            if (id != null && id.equals(Json.str(n, "id"))) {
                return n;
            }
            List<JsonObject> children = new ArrayList<>();
            for (JsonElement child : Json.array(n, "children")) {
                children.add(child.getAsJsonObject());
            }
            JsonObject found = measurementNode(children, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** POST maintenanceNotice/saveCondition: construction progress of one record of a notice. */
    static JsonElement saveCondition(Call c) {
        JsonObject body = c.bodyObject();
        JsonObject record = Handlers.Q.visible(c, c.store.get("patrolRecord", Json.str(body, "patrolResultItemId")));
        if (record == null) {
            throw new ApiError("病害不存在");
        }
        JsonObject saved = c.store.upsert("constructionRecord", body, c.tenantId);
        synchronized (c.store) {
            for (String f : new String[]{"constructionBefore", "constructionIng", "constructionAfter", "practicalQuantities",
                    "reworkIng", "reworkAfter", "mtcMeasurementList"}) {
                if (body.has(f)) {
                    record.add(f, body.get(f).deepCopy());
                }
            }
            if (body.has("mtcMeasurementList")) {
                record.add("mtcMeasurementList", measurements(c, Json.array(body, "mtcMeasurementList"),
                        Json.str(record, "id")));
            }
            if (body.has("remark")) {
                record.add("maintenanceRemark", body.get("remark"));
            }
            if (body.has("status")) {
                record.add("status", body.get("status"));
            }
            c.store.touch(record);
        }
        c.store.save();
        return Json.text(Json.str(saved, "id"));
    }

    /** POST maintenanceNotice/completion/{id}: construction done (2), the notice waits for acceptance (0). */
    static JsonElement completeNotice(Call c) {
        JsonObject notice = Handlers.Q.visible(c, c.store.get("maintenanceNotice", c.param("id")));
        if (notice == null) {
            throw new ApiError("维修通知不存在");
        }
        synchronized (c.store) {
            notice.addProperty("status", 2);
            notice.addProperty("acceptanceStatus", 0);
            if (!notice.has("acceptanceNo")) {
                notice.addProperty("acceptanceNo", "YS" + Json.str(notice, "no"));
            }
            notice.addProperty("acceptanceReleaseDate", Json.now());
            notice.addProperty("acceptanceReleasePeople", Json.str(c.user, "id"));
            notice.addProperty("acceptanceReleasePeopleName", Json.str(c.user, "realName"));
            c.store.touch(notice);
            for (JsonObject r : c.store.rows("patrolRecord")) {
                if (Json.str(notice, "id").equals(Json.str(r, "maintenanceNoticeId"))) {
                    r.addProperty("status", 2);
                    r.addProperty("acceptanceStatus", 0);
                    c.store.touch(r);
                }
            }
        }
        c.store.save();
        return Json.text("操作成功");
    }

    /**
     * POST diseaseHall/verifySectionId: every listed disease's section must be one the picked monthly
     * plan (planId) covers. The app (PlanPickDialog) reads no data as passed and a text as the reason
     * it did not pass.
     */
    static JsonElement verifyPlanSections(Call c) {
        for (JsonObject bo : Handlers.Save.objects(c.body)) {
            String section = Json.str(bo, "sectionId");
            JsonObject plan = Handlers.Q.visible(c, c.store.get("monthlyPlan", Json.str(bo, "planId")));
            // a plan covers one section or several (ids joined by commas)
            String covered = plan == null || Store.deleted(plan) ? null : Json.str(plan, "sectionId");
            if (section == null || covered == null || !Arrays.asList(covered.split(",")).contains(section)) {
                JsonObject row = section == null ? null : c.store.get("section", section);
                return Json.text("所选计划不含管段" + (row == null ? "" : Json.str(row, "name")) + "，请先添加月度计划");
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * PUT diseaseHall/diseaseReview (body DiseaseReview: diseaseCategory, lastItemIds, diseaseIds,
     * monthlyPlanId): the listed patrol records are decided (audited) with that category and put
     * into the monthly plan.
     */
    static JsonElement diseaseReview(Call c) {
        JsonObject bo = c.bodyObject();
        int n = 0;
        synchronized (c.store) {
            for (JsonElement id : Json.array(bo, "lastItemIds")) {
                JsonObject r = c.store.get("patrolRecord", id.getAsString());
                if (r != null) {
                    r.add("diseaseCategory", bo.get("diseaseCategory"));
                    r.add("monthlyPlanId", bo.get("monthlyPlanId"));
                    r.addProperty("auditFlag", "1");
                    r.addProperty("auditPerson", Json.str(c.user, "realName"));
                    c.store.touch(r);
                    n++;
                }
            }
            c.store.save();
        }
        if (n == 0) {
            throw new ApiError("病害不存在");
        }
        return Json.text("操作成功");
    }

    /** POST diseaseHall/timeProcessing: the decided category of each listed disease, for repair. */
    static JsonElement timeProcessing(Call c) {
        int n = 0;
        synchronized (c.store) {
            for (JsonObject bo : Handlers.Save.objects(c.body)) {
                JsonObject r = c.store.get("patrolRecord", Json.str(bo, "diseaseId"));
                if (r == null) {
                    r = c.store.get("patrolRecord", Json.str(bo, "patrolId"));
                }
                if (r != null) {
                    r.add("diseaseCategory", bo.get("diseaseCategory"));
                    r.addProperty("status", 0);
                    c.store.touch(r);
                    n++;
                }
            }
        }
        c.store.save();
        return Json.text(String.valueOf(n));
    }

    /** GET basicsCoordinationCollection: a page of associates, each with its collected points (coordinationBos). */
    static Handlers.Handler withPoints(Handlers.Q associates) {
        return c -> {
            JsonObject page = associates.handle(c).getAsJsonObject();
            for (JsonElement a : Json.array(page, "records")) {
                JsonArray points = new JsonArray();
                for (JsonObject p : c.store.rows("coordinationCollection")) {
                    if (!Store.deleted(p) && Objects.equals(Json.str(a.getAsJsonObject(), "id"), Json.str(p, "associateId"))) {
                        points.add(Json.out(p));
                    }
                }
                a.getAsJsonObject().add("coordinationBos", points);
            }
            return page;
        };
    }

    /** POST basicsCoordinationCollection: the associate and its collected points. */
    static JsonElement saveCoordination(Call c) {
        JsonObject body = c.bodyObject().deepCopy();
        JsonArray points = Json.array(body, "coordinationBos");
        body.remove("coordinationBos");
        JsonObject a = c.store.upsert("coordinationAssociate", body, c.tenantId);
        for (JsonElement p : points) {
            JsonObject point = p.getAsJsonObject().deepCopy();
            point.addProperty("associateId", Json.str(a, "id"));
            c.store.upsert("coordinationCollection", point, c.tenantId);
        }
        c.store.save();
        return Json.text(Json.str(a, "id"));
    }

    // ---- electromechanical -------------------------------------------------------------------

    /** POST repairTask/add: the work order, linked to its fault records. */
    static JsonElement addEleTask(Call c) {
        JsonObject task = c.bodyObject().deepCopy();
        // status codes as the app's EleFaultStatus: 2 waiting for repair, 3 in repair, 4 repaired
        // (waiting for acceptance), 5 in acceptance, 6 accepted
        task.addProperty("status", 2);
        task.addProperty("statusName", "待维修");
        for (JsonElement id : Json.array(task, "faultId")) {
            JsonObject f = c.store.get("eleFault", id.getAsString());
            if (f != null && !task.has("structId")) {
                for (String[] m : new String[][]{{"structId", "structId"}, {"equipmentTypeId", "equipmentTypeId"},
                        {"equipmentName", "equipmentName"}, {"equipmentPosition", "faultPosition"}}) {
                    if (f.has(m[1])) {
                        task.add(m[0], f.get(m[1]).deepCopy());
                    }
                }
            }
        }
        task.addProperty("releasePersonName", Json.str(c.user, "realName"));
        task.addProperty("releaseDate", isoNow());
        if (!task.has("no")) {
            task.addProperty("no", "JD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        }
        task.remove("faultList");
        JsonObject t = c.store.upsert("eleTask", task, c.tenantId);
        synchronized (c.store) {
            for (JsonElement id : Json.array(task, "faultId")) {
                JsonObject f = c.store.get("eleFault", id.getAsString());
                if (f != null) {
                    JsonArray tasks = Json.array(f, "taskIds");
                    tasks.add(Json.str(t, "id"));
                    f.add("taskIds", tasks);
                    f.addProperty("status", 2);
                    c.store.touch(f);
                }
            }
        }
        c.store.save();
        return Json.text(Json.str(t, "id"));
    }

    /** A reported fault: waiting to be handled (EleFaultStatus 0) until a repair task takes it. */
    static JsonObject newFault(Call c, JsonObject fault) {
        fault.remove("isCheck"); // the app's list selection, no field of the record
        if (!fault.has("status")) {
            fault.addProperty("status", 0);
        }
        if (!fault.has("reportDate")) {
            fault.addProperty("reportDate", isoNow());
        }
        if (!fault.has("gmtCreate")) {
            fault.addProperty("gmtCreate", isoNow());
        }
        faultNames(c, fault);
        return fault;
    }

    /**
     * The names the fault lists show: the equipment type and its top-level type (from the type tree),
     * the devices' names and numbers (equipmentId holds comma-joined device ids) and the section.
     */
    static void faultNames(Call c, JsonObject fault) {
        String typeId = Json.str(fault, "equipmentTypeId");
        for (JsonObject root : c.store.rows("eleEquipmentType")) {
            List<JsonObject> path = typePath(root, typeId);
            if (path != null) {
                fault.addProperty("equipmentTypeName", Json.str(path.get(path.size() - 1), "name"));
                fault.addProperty("equipmentFirstTypeName", Json.str(path.get(0), "name"));
                break;
            }
        }
        List<String> names = new ArrayList<>();
        List<String> nos = new ArrayList<>();
        for (String id : (Json.str(fault, "equipmentId") == null ? "" : Json.str(fault, "equipmentId")).split(",")) {
            JsonObject device = id.isEmpty() ? null : c.store.get("mechanical_equipment", id);
            if (device != null) {
                names.add(Json.str(device, "name"));
                nos.add(Json.str(device, "no"));
            }
        }
        if (!names.isEmpty()) {
            fault.addProperty("equipmentName", String.join(",", names));
            fault.addProperty("equipmentNo", String.join(",", nos));
        }
        JsonObject struct = c.store.get("eleStruct", Json.str(fault, "structId"));
        JsonObject section = struct == null ? null : c.store.get("section", Json.str(struct, "sectionId"));
        if (section != null) {
            fault.addProperty("sectionName", Json.str(section, "name"));
        }
    }

    /**
     * The faults of an electromechanical task follow its status (key: "?name" a path or query
     * parameter, "$field" a body field).
     */
    static Handlers.Handler faultsOfTask(String keySrc, int status) {
        return c -> {
            String taskId = keySrc.startsWith("?") ? c.param(keySrc.substring(1)) : Json.str(c.bodyObject(), keySrc.substring(1));
            synchronized (c.store) {
                for (JsonObject f : c.store.rows("eleFault")) {
                    if (taskId != null && contains(f.get("taskIds"), taskId)) {
                        f.addProperty("status", status);
                        c.store.touch(f);
                    }
                }
            }
            c.store.save();
            return null;
        };
    }

    /** POST repairTask/repairSave: a finished registration (saveStatus 1) marks its fault repaired (4). */
    static JsonObject repairSaved(Call c, JsonObject repair) {
        JsonObject f = c.store.get("eleFault", Json.str(repair, "id"));
        if (f != null && "1".equals(Json.str(repair, "saveStatus"))) {
            f.addProperty("status", 4);
            c.store.touch(f);
        }
        return repair;
    }

    /** POST repairTask/acceptanceComplete/{id}: the task passes (6) when each of its faults' saved verdicts passed, else fails (7). */
    static JsonElement completeEleAcceptance(Call c) {
        JsonObject task = Handlers.Q.visible(c, c.store.get("eleTask", c.param("id")));
        if (task == null || Store.deleted(task)) {
            throw new ApiError("数据不存在");
        }
        boolean passed = true;
        for (JsonObject f : c.store.rows("eleFault")) {
            passed &= !contains(f.get("taskIds"), c.param("id")) || "6".equals(Json.str(f, "status"));
        }
        synchronized (c.store) {
            task.addProperty("status", passed ? 6 : 7);
            task.addProperty("statusName", passed ? "验收合格" : "验收不合格");
            c.store.touch(task);
        }
        c.store.save();
        return Json.text("操作成功");
    }

    /** POST repairTask/acceptanceSave: the verdict (6 passed, 7 failed) becomes the fault's status; who and when are kept. */
    static JsonObject acceptanceSaved(Call c, JsonObject accept) {
        accept.addProperty("acceptanceUserName", Json.str(c.user, "realName"));
        accept.addProperty("acceptanceDate", isoNow());
        JsonObject f = c.store.get("eleFault", Json.str(accept, "id"));
        if (f != null && accept.has("acceptanceStatus")) {
            f.add("status", accept.get("acceptanceStatus"));
            c.store.touch(f);
        }
        return accept;
    }

    /** The nodes from root down to the node with this id, or null when the tree does not hold it. */
    static List<JsonObject> typePath(JsonObject node, String id) {
        if (id == null) {
            return null;
        }
        if (id.equals(Json.str(node, "id"))) {
            return new ArrayList<>(List.of(node));
        }
        for (JsonElement child : Json.array(node, "children")) {
            List<JsonObject> path = typePath(child.getAsJsonObject(), id);
            if (path != null) {
                path.add(0, node);
                return path;
            }
        }
        return null;
    }

    /** GET download?tableName&date&current&size: one electromechanical table as a Page, changed since date. */
    static JsonElement eleDownload(Call c) {
        String table = c.param("tableName");
        if (table == null || !ELE_TABLES.contains(table)) {
            throw new ApiError("不支持的数据表：" + table);
        }
        return Handlers.list(table).since("date").page().handle(c);
    }

    /**
     * POST upload: an offline inspection (sign, results, devices, faults, files). The app reads the
     * answer as text: the number of faults received.
     */
    static JsonElement eleUpload(Call c) {
        Handlers.save(null).part("attachmentList", "attachment").part("faultList", "eleFault")
                .part("sign", "eleCheckSign").part("signAssociateList", "eleCheckSignAssociate")
                .part("signResultList", "eleCheckSignResult").handle(c);
        List<JsonObject> faults = Handlers.Save.objects(c.bodyObject().get("faultList"));
        synchronized (c.store) {
            for (JsonObject f : faults) {
                JsonObject stored = c.store.get("eleFault", Json.str(f, "id"));
                if (stored != null) {
                    stored.addProperty("reportUser", Json.str(c.user, "id"));
                    stored.addProperty("reportUserName", Json.str(c.user, "realName"));
                    newFault(c, stored);
                    c.store.touch(stored);
                }
            }
        }
        c.store.save();
        return Json.text(String.valueOf(faults.size()));
    }
}
