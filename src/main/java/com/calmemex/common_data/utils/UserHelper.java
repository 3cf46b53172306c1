package com.calmemex.common_data.utils;

import android.text.TextUtils;

import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.SPUtils;

/**
 * The logged-in user. The user is kept as JSON in SharedPreferences (so it survives a restart) and
 * the session token under "token", the key the entrance info service and the request header read.
 * Every getter returns null (the unit category OTHER) when nobody is logged in.
 */
public class UserHelper {

    private static final String SP_USER_INFO = "user_info";
    private static final String SP_TOKEN = "token";

    private static SysUserPo sUser;

    /**
     * Saves the logged-in user. The token is replaced only when the user carries one, so saving a
     * user re-read from the server keeps the session.
     */
    public static synchronized void saveUserInfo(SysUserPo user) {
        if (user == null) return;
        sUser = user;
        SPUtils.getInstance().put(SP_USER_INFO, JsonUtils.toJson(user));
        // the records' creator is looked up in the user table (as UserInfoService.saveUserInfo keeps it)
        CommonDBHelper.get().insertSysUser(user);
        if (!TextUtils.isEmpty(user.getToken())) {
            SPUtils.getInstance().put(SP_TOKEN, user.getToken());
        }
    }

    public static synchronized SysUserPo getUserPo() {
        if (sUser == null) {
            String json = SPUtils.getInstance().getString(SP_USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                sUser = JsonUtils.getModel(json, SysUserPo.class);
            }
        }
        return sUser;
    }

    /**
     * Forgets the user and the token.
     */
    public static synchronized void logout() {
        sUser = null;
        SPUtils.getInstance().put(SP_USER_INFO, "");
        SPUtils.getInstance().put(SP_TOKEN, "");
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(SP_TOKEN);
    }

    public static String getUserId() {
        SysUserPo user = getUserPo();
        return user == null ? null : user.getId();
    }

    public static String getUserRealName() {
        SysUserPo user = getUserPo();
        return user == null ? null : user.getRealName();
    }

    public static String getUserAvatarUrl() {
        SysUserPo user = getUserPo();
        return user == null ? null : user.getAvatarUrl();
    }

    public static String getTenantId() {
        SysUserPo user = getUserPo();
        return user == null ? null : user.getTenantId();
    }

    public static String getTenantCode() {
        SysUserPo user = getUserPo();
        return user == null ? null : user.getTenantCode();
    }

    public static String getUnitId() {
        SysUserPo user = getUserPo();
        return user == null ? null : user.getUnitId();
    }

    /**
     * The category of the user's unit; never null, so callers may call equals on it. A user whose
     * unit has no category counts as C_UnitCategory.OTHER.
     */
    public static Integer getUnitCategory() {
        SysUserPo user = getUserPo();
        if (user == null || user.getUnitCategory() == null) {
            return C_UnitCategory.OTHER;
        }
        return user.getUnitCategory();
    }

    /**
     * 是否管理单位：总管理单位或子管理单位
     */
    public static boolean isManageUnit() {
        Integer category = getUnitCategory();
        return C_UnitCategory.MAIN_MANAGER.equals(category) || C_UnitCategory.SUB_MANAGER.equals(category);
    }
}
