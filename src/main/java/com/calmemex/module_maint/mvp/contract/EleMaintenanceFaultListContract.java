/*
 * Pages fault records for a structure id and an equipment id. The View shows them together with
 * the chosen fault level, facility, equipment type and final equipment type names, each given as a
 * plain string.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceFaultListContract {
    interface View extends IView {
        void onLoadFaultRecordSuccess(List<MechanicalFaultRecord> mechanicalFaultRecordList);

        void setFaultLevelName(String faultLevelName);

        void setFacilityName(String facilityName);

        void setEquipmentTypeName(String equipmentTypeName);

        void setFinalEquipmentTypeName(String finalEquipmentTypeName);
    }


    interface Model extends IModel {
        /**
         * pageNum and pageSize are boxed Integers here and can be null, unlike the String pageSize
         * in the acceptance task request.
         */
        Observable<BaseResponse<List<MechanicalFaultRecord>>> loadMechanicalFaultRecord(String structId, String equipmentId, Integer pageNum, Integer pageSize);
    }
}
