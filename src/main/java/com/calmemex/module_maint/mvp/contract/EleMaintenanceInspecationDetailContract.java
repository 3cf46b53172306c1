/*
 * Defines an inspection-record detail screen. The View supplies the record id and receives
 * facility and equipment type names plus the detail rows; Model declares no methods.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface EleMaintenanceInspecationDetailContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        Long getRecordId();
        void setFacilityName(String name);
        void setEquipmentTypeName(String name);
        void setFinalEquipmentTypeName(String name);
        void showData(List<MechanicalInspectionRecordDetailsPo> list);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
    }
}
