/*
 * Backs a maintenance acceptance screen. The Model loads the equipment type tree and the
 * structures used to pick filters, pages maintenance tasks for a structure id and an equipment id,
 * and starts or completes an acceptance. The View shows the picked equipment type, final equipment
 * type and facility names, the task list, the started task, and completion.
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

public interface EleMaintenanceAcceptanceContract {
    interface View extends IView {
        void setEquipmentTypeName(String equipmentTypeName);

        void setFinalEquipmentTypeName(String finalEquipmentTypeName);

        void setFacilityName(String facilityName);

        void showData(List<EleMaintainTaskVo> eleMaintainTaskVoList);

        /**
         * Receives an EleMaintainTaskVo, although startAccept sends an EleStartAcceptVo and its
         * response carries only a String.
         */
        void onStartSuccess(EleMaintainTaskVo eleMaintainTaskVo);

        void onCompleteSuccess();
    }
    interface Model extends IModel {

        Observable<BaseResponse<List<EleEquipmentTypeTree>>> loadEleEquipmentTypeTreeVo();

        Observable<BaseResponse<List<EleStruct>>> loadEleStructVo();

        /**
         * pageNum is a boxed Integer while pageSize is a String, so the page size is passed as
         * text.
         */
        Observable<BaseResponse<List<EleMaintainTaskVo>>> loadEleMaintainTaskVo(String structId, String equipmentId, Integer pageNum, String pageSize);

        Observable<BaseResponse<String>> startAccept(EleStartAcceptVo eleStartAcceptVo);

        /**
         * The argument is a String even though its name matches the task object type.
         */
        Observable<BaseResponse<String>> completeAccept(String eleMaintainTaskVo);
    }
}
