/*
 * Backend stand-in (stubs/server): not part of the app. Logins, tokens and the user's own data:
 * tenant lookup by phone, login against the stored password hash (the app sends the lower-case
 * MD5 hex of the password), the token check on every other route, permissions (home menu), SMS
 * code password reset, password and avatar changes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class Auth {
    static final String PASSWORD = "_password";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** How long a login token stays valid. */
    static long tokenTtlMillis = 7L * 24 * 60 * 60 * 1000;
    /** How long an SMS code stays valid. */
    static final long SMS_TTL = 5 * 60 * 1000;

    private Auth() {
    }

    static JsonObject tenantByCode(Store store, String code) {
        return store.find("tenant", "code", code);
    }

    /** The user rows of a login name (user name or phone number), in every tenant. */
    static List<JsonObject> usersNamed(Store store, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (name == null) {
            return out;
        }
        for (JsonObject u : store.rows("user")) {
            if (!Store.deleted(u) && (name.equals(Json.str(u, "username")) || name.equals(Json.str(u, "phone")))) {
                out.add(u);
            }
        }
        return out;
    }

    static JsonObject userIn(Store store, String name, String tenantId) {
        for (JsonObject u : usersNamed(store, name)) {
            if (tenantId.equals(Json.str(u, "tenantId"))) {
                return u;
            }
        }
        return null;
    }

    /** GET auth/getTenant?userName: the tenants that hold this user name or phone number. */
    static JsonElement tenants(Call c) {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject u : usersNamed(c.store, c.param("userName"))) {
            JsonObject t = c.store.get("tenant", Json.str(u, "tenantId"));
            if (t != null && !Store.deleted(t) && seen.add(Json.str(t, "id"))) {
                out.add(Json.out(t));
            }
        }
        return out;
    }

    /** POST auth/login/app (form platformType, username, password, tenantCode). */
    static JsonElement login(Call c) {
        String username = c.param("username");
        String password = c.param("password");
        if (username == null || password == null) {
            throw new ApiError("请输入账号和密码");
        }
        JsonObject tenant = tenantByCode(c.store, c.param("tenantCode"));
        if (tenant == null) {
            throw new ApiError("单位不存在，请重新选择单位");
        }
        JsonObject user = userIn(c.store, username, Json.str(tenant, "id"));
        if (user == null) {
            throw new ApiError("账号不存在");
        }
        if (!password.equalsIgnoreCase(Json.str(user, PASSWORD))) {
            throw new ApiError("账号或密码错误");
        }
        if ("0".equals(Json.str(user, "status"))) {
            throw new ApiError("账号已停用，请联系管理员");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("userId", Json.str(user, "id"));
        session.addProperty(Store.TENANT, Json.str(tenant, "id"));
        session.addProperty("expiresAt", System.currentTimeMillis() + tokenTtlMillis);
        c.store.upsert("session", session, null);
        c.store.save();
        JsonObject out = userOut(c.store, user);
        out.addProperty("token", token);
        out.addProperty("tenantCode", Json.str(tenant, "code"));
        out.addProperty("tenantName", Json.str(tenant, "name"));
        return out;
    }

    /**
     * The token check: sets the call's user and tenant, or refuses with 100003 when the token is
     * missing, unknown, expired, or its user is gone.
     */
    static void check(Call c, String token) {
        if (token == null || token.isEmpty()) {
            throw new ApiError(ApiError.TOKEN, "登录已过期，请重新登录");
        }
        JsonObject session = c.store.get("session", token);
        if (session == null || Long.parseLong(Json.str(session, "expiresAt")) < System.currentTimeMillis()) {
            throw new ApiError(ApiError.TOKEN, "登录已过期，请重新登录");
        }
        JsonObject user = c.store.get("user", Json.str(session, "userId"));
        if (user == null || Store.deleted(user)) {
            throw new ApiError(ApiError.TOKEN, "登录已过期，请重新登录");
        }
        c.user = user;
        c.tenantId = Json.str(session, Store.TENANT);
    }

    /** The user as the app reads it (SysUserPo), with role names and unit/dept names filled in. */
    static JsonObject userOut(Store store, JsonObject user) {
        JsonObject out = Json.out(user);
        List<String> names = new ArrayList<>();
        for (JsonElement r : Json.array(user, "roleIds")) {
            JsonObject role = store.get("role", r.getAsString());
            if (role != null) {
                names.add(Json.str(role, "name"));
            }
        }
        out.addProperty("roleNames", String.join(",", names));
        JsonObject unit = store.get("unit", Json.str(user, "unitId"));
        if (unit != null) {
            out.addProperty("unitName", Json.str(unit, "name"));
            if (!out.has("unitCategory") && unit.has("unitCategory")) {
                out.add("unitCategory", unit.get("unitCategory"));
            }
        }
        JsonObject dept = store.get("depart", Json.str(user, "deptId"));
        if (dept != null) {
            out.addProperty("deptName", Json.str(dept, "name"));
        }
        out.addProperty("name", Json.str(user, "realName"));
        return out;
    }

    /** GET auth/permission?platformType: {loginUser, resources} from the user's roles. */
    static JsonElement permission(Call c) {
        Set<String> allowed = new HashSet<>();
        boolean all = false;
        for (JsonElement r : Json.array(c.user, "roleIds")) {
            JsonObject role = c.store.get("role", r.getAsString());
            if (role == null || Store.deleted(role)) {
                continue;
            }
            for (JsonElement res : Json.array(role, "resources")) {
                all |= "*".equals(res.getAsString());
                allowed.add(res.getAsString());
            }
        }
        String platform = c.param("platformType");
        JsonArray resources = new JsonArray();
        for (JsonObject res : c.store.rows("sysResource")) {
            if (Store.deleted(res) || Handlers.Q.visible(c, res) == null) {
                continue;
            }
            if (platform != null && !platform.equals(Json.str(res, "platformType"))) {
                continue;
            }
            if (all || allowed.contains(Json.str(res, "id")) || allowed.contains(Json.str(res, "routeUrl"))) {
                resources.add(Json.out(res));
            }
        }
        JsonObject o = new JsonObject();
        o.add("loginUser", userOut(c.store, c.user));
        o.add("resources", resources);
        return o;
    }

    static JsonElement userInfo(Call c) {
        JsonObject u = Handlers.Q.visible(c, c.store.get("user", c.param("userId")));
        if (u == null || Store.deleted(u)) {
            throw new ApiError("用户不存在");
        }
        return userOut(c.store, u);
    }

    /** POST sms/sendVcode: makes a code for a registered phone; there is no SMS gateway, so the
     * text goes to the phone's inbox (GET standin/sms/inbox) and to the server's log. */
    static JsonElement sendCode(Call c) {
        String phone = c.param("phone");
        JsonObject tenant = tenantByCode(c.store, c.param("tenantCode"));
        if (phone == null || tenant == null || userIn(c.store, phone, Json.str(tenant, "id")) == null) {
            throw new ApiError("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject row = new JsonObject();
        row.addProperty("id", phone + "@" + Json.str(tenant, "code"));
        row.addProperty("code", code);
        row.addProperty("expiresAt", System.currentTimeMillis() + SMS_TTL);
        c.store.upsert("smsCode", row, null);
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("text", "【" + Json.str(tenant, "name") + "】验证码 " + code + "，5分钟内有效。");
        c.store.upsert("smsInbox", sms, null);
        c.store.save();
        System.out.println("[sms] " + phone + " (" + Json.str(tenant, "code") + "): 验证码 " + code);
        return Json.text("验证码已发送");
    }

    /**
     * GET standin/sms/inbox?phone: stand-in only, no route of the real backend. It plays the phone's
     * inbox for the missing SMS gateway: the texts sent to this number, oldest first, so that a
     * person trying the app (or a test) can read the code.
     */
    static JsonElement inbox(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject sms : c.store.rows("smsInbox")) {
            if (Json.str(sms, "phone").equals(c.param("phone"))) {
                out.add(Json.str(sms, "text"));
            }
        }
        return out;
    }

    /** GET sysUser/getVcodeToken: checks the code and answers a one-time reset token. */
    static JsonElement codeToken(Call c) {
        String id = c.param("phone") + "@" + c.param("tenantCode");
        JsonObject row = c.store.get("smsCode", id);
        if (row == null || Long.parseLong(Json.str(row, "expiresAt")) < System.currentTimeMillis()) {
            throw new ApiError("验证码已过期，请重新获取");
        }
        if (!Json.str(row, "code").equals(c.param("vcode"))) {
            throw new ApiError("验证码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        row.addProperty("vcodeToken", token);
        row.addProperty("code", "");
        c.store.touch(row);
        c.store.save();
        return Json.text(token);
    }

    /** POST sysUser/modifyPwdWithVcodeToken: sets the new password hash of the phone's user. */
    static JsonElement resetPassword(Call c) {
        String id = c.param("phone") + "@" + c.param("tenantCode");
        JsonObject row = c.store.get("smsCode", id);
        String token = c.param("vcodeToken");
        if (row == null || token == null || !token.equals(Json.str(row, "vcodeToken"))
                || Long.parseLong(Json.str(row, "expiresAt")) < System.currentTimeMillis()) {
            throw new ApiError("验证已失效，请重新获取验证码");
        }
        JsonObject tenant = tenantByCode(c.store, c.param("tenantCode"));
        JsonObject user = userIn(c.store, c.param("phone"), Json.str(tenant, "id"));
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        setPassword(c, user, c.param("newPwd"));
        row.remove("vcodeToken");
        return Json.text("密码重置成功");
    }

    /** POST sysUser/modifyPwd/{userId} (oldPwd, newPwd). */
    static JsonElement changePassword(Call c) {
        JsonObject user = ownUser(c);
        String old = c.param("oldPwd");
        if (old == null || !old.equalsIgnoreCase(Json.str(user, PASSWORD))) {
            throw new ApiError("原密码错误");
        }
        setPassword(c, user, c.param("newPwd"));
        return Json.text("密码修改成功");
    }

    /** POST sysUser/modifyAvatar/{userId} (avatar: an attachment id, or an address). */
    static JsonElement changeAvatar(Call c) {
        JsonObject user = ownUser(c);
        String avatar = c.param("avatar");
        if (avatar == null) {
            throw new ApiError("头像地址为空");
        }
        // the app sends the id of the picture it uploaded: the user's avatarUrl is that file's address
        JsonObject picture = c.store.get("attachment", avatar);
        synchronized (c.store) {
            user.addProperty("avatarUrl", picture != null ? Json.str(picture, "url") : avatar);
            c.store.touch(user);
        }
        c.store.save();
        return Json.text(avatar);
    }

    private static JsonObject ownUser(Call c) {
        JsonObject user = c.store.get("user", c.param("userId"));
        if (user == null || !Json.str(user, "id").equals(Json.str(c.user, "id"))) {
            throw new ApiError("只能修改自己的账号");
        }
        return user;
    }

    private static void setPassword(Call c, JsonObject user, String hash) {
        if (hash == null || hash.isEmpty()) {
            throw new ApiError("新密码不能为空");
        }
        synchronized (c.store) {
            user.addProperty(PASSWORD, hash.toLowerCase());
            c.store.touch(user);
        }
        c.store.save();
    }
}
