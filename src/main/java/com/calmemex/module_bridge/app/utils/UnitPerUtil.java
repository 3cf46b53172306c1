/*
 * Decides whether the current user may edit a bridge, returning null when allowed or a message
 * explaining the refusal. The task and struct-id overloads both resolve to the BridgeBasePo
 * overload, which checks the user's unit category. Main managers may edit any bridge, sub managers
 * only bridges their own unit created, and every other category none.
 */
package com.calmemex.module_bridge.app.utils;

import android.text.TextUtils;

import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;

/**
 * 单位权限控制工具
 */

public class UnitPerUtil {

    /**
     * 桥梁是否可编辑（权限控制）
     * @param checkTaskStructurePo
     * @return null可编辑
     */
    public static String bridgeEditable(CheckTaskStructurePo checkTaskStructurePo){
        if(checkTaskStructurePo == null){
            return "数据异常";
        }
        return bridgeEditable(checkTaskStructurePo.getStructId());
    }

    /**
     * 桥梁是否可编辑（权限控制）
     * @param structId
     * @return null可编辑
     */
    public static String bridgeEditable(String structId){
        if(structId == null){
            return "数据异常";
        }
        // The bridge is loaded from the common database; if no record is found, the null check
        // below returns the data-error message.
        return bridgeEditable(CommonDBHelper.get().queryBridgeBase(structId));
    }

    /**
     * 桥梁是否可编辑（权限控制）
     * @param bridgeBasePo
     * @return null可编辑
     */
    public static String bridgeEditable(BridgeBasePo bridgeBasePo){
        if(bridgeBasePo == null){
            return "数据异常";
        }
        Integer unitCategory = UserHelper.getUnitCategory();

        if(unitCategory.equals(C_UnitCategory.MAIN_MANAGER)){
            // 主管能编辑所有桥梁
            return null;
        }else if(unitCategory.equals(C_UnitCategory.SUB_MANAGER)){
            //是否创建单位
            String createBy = bridgeBasePo.getCreateUnitBy();
            String unitId = UserHelper.getUnitId();
            // TextUtils.equals treats two nulls as equal, so a bridge with no creating unit
            // matches a user with no unit id.
            if(!TextUtils.equals(createBy,unitId)){
                return "只能管理自己单位创建的桥梁";
            }

        }else{
            return "没有权限";
        }
        return null;
    }
}
