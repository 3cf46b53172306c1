/*
 * Defines the screen and data sides of a paged fault-record list. The Model loads records filtered
 * by a title and a selected equipment-type tree node, and uploads a list of records in one call.
 * The View receives each loaded page and shows display names for the current filters.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceFaultReportListContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void onLoadFaultRecordSuccess(List<MechanicalFaultRecord> list);
        void setWaitUploadName(String name);
        void setEquipmentTypeName(String name);
        void setFinalEquipmentTypeName(String name);
        void setFaultLevelName(String name);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {

        /**
         * startUp and pageSize are boxed Integers, so null compiles here; the implementation
         * decides what null means.
         */
        Observable<List<MechanicalFaultRecord>> loadMechanicalFaultRecord(String title, EleEquipmentTypeTree selectEleEquipmentType, Integer startUp,Integer pageSize);

        Observable<BaseResponse<String>> uploadMechanicalFaultRecord(List<MechanicalFaultRecord> list);

    }
}
