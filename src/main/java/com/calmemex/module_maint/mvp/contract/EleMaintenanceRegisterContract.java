/*
 * Defines a repair register screen. The Model loads structures, equipment type trees and
 * maintenance tasks, and starts or completes a repair. The View receives the task list and the
 * chosen filter names, and is told when a start or completion succeeds; a successful start hands
 * back the affected task.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleStartAcceptVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceRegisterContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void showData(List<EleMaintainTaskVo> list);
        void onStartSuccess(EleMaintainTaskVo eleMaintainTaskVo);
        void onCompleteSuccess();
        void setFacilityName(String facilityName);
        void setEquipmentTypeName(String equipmentTypeName);
        void setFinalEquipmentTypeName(String finalEquipmentTypeName);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<EleStruct>>> loadEleStructVo();
        Observable<BaseResponse<List<EleEquipmentTypeTree>>> loadEleEquipmentTypeTreeVo();
        /**
         * Filters by facility code, equipment type code, a boxed status and a final equipment
         * type. The last three match the View's name setters.
         */
        Observable<BaseResponse<List<EleMaintainTaskVo>> > loadEleMaintainTaskVo(String facilityCode,
                                                                                  String equipmentTypeCode, Integer status, String finalEquipmentType);

        Observable<BaseResponse<String>> startRepair(EleStartAcceptVo eleStartAcceptVo);
        /**
         * Completion needs only a treatment record id string, while startRepair takes a whole
         * EleStartAcceptVo.
         */
        Observable<BaseResponse<String>> completeRepair(String treatmentRecordId);
    }
}
