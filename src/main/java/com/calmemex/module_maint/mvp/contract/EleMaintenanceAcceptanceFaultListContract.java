/*
 * Works with the faults of one maintenance task. The Model loads the task detail, downloads its
 * accept data and its repair data, and completes an acceptance. The View takes the fault records
 * and a completion callback.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceAcceptanceFaultListContract {
    interface View extends IView {
        /**
         * Takes fault records rather than the EleMaintainTaskVo that loadDetail returns, so the
         * task must be turned into this list before the call.
         */
        void onLoadDetailSuccess(List<MechanicalFaultRecord> mechanicalFaultRecordList);
        void onCompleteSuccess();
    }


    interface Model extends IModel {
        Observable<BaseResponse<EleMaintainTaskVo>> loadDetail(String taskId);

        /**
         * Takes an accept id, while the other three methods take a task id.
         */
        Observable<BaseResponse<String>> completeAccept(String acceptId);

        Observable<BaseResponse<EleAcceptVo>> downloadEleAccept(String taskId);

        Observable<BaseResponse<EleRepairVo>> downloadEleRepair(String taskId);
    }
}
