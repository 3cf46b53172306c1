/*
 * Loads the diseases recorded under one construction record and fetches the rework for one record
 * and disease pair. The View gets the disease list and that rework.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BuildRecordDiseaseContract {
    interface View extends IView {
        void onListResult(List<MaintenanceNoticeDiseaseAppVo> result);

        void onBackResult(MaintenanceReworkVo result);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestConstructionDiseaseList(String recordId);

        /**
         * Takes both ids, so the caller must know the construction record as well as the disease.
         */
        Observable<BaseResponse<MaintenanceReworkVo>> requestBackResult(String recordId, String diseaseId);
    }
}
