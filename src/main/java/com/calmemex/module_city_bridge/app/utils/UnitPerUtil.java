/*
 * Decides whether the current user may edit a bridge, returning null when allowed and a message
 * string otherwise. The overloads narrow a task structure to its struct id and then to the bridge
 * row loaded through DBHelper.
 */
package com.calmemex.module_city_bridge.app.utils;

import android.text.TextUtils;

import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;

public class UnitPerUtil {
    public static String bridgeEditable(CheckTaskStructurePo po) {
        if (po == null) {
            return "数据异常";
        }

        return bridgeEditable(po.getStructId());
    }

    public static String bridgeEditable(String structId) {
        if (structId == null) {
            return "数据异常";
        }

        return bridgeEditable(DBHelper.getInstance().queryBridge(structId));
    }

    public static String bridgeEditable(BasicsCityBridgePo po) {
        if (po == null) {
            return "数据异常";
        }

        Integer unitCategory = UserHelper.getUnitCategory();
        // 主管理单位不受限制
        if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
            return null;
        }

        // 分管单位只能管理自己单位创建的桥梁
        if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {
            String unitId = UserHelper.getUnitId();
            // TextUtils.equals treats two nulls as equal, so a bridge with no creating unit
            // matches a user with no unit id.
            if (!TextUtils.equals(po.getCreateUnitBy(), unitId)) {
                return "只能管理自己单位创建的桥梁";
            }

            return null;
        }

        // Every unit category other than the two managers above is refused here.
        return "没有权限";
    }

}
