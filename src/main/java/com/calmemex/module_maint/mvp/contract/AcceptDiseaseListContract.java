/*
 * Pages through the diseases under one acceptance. The Model returns one Page per request, saves a
 * rework, and fetches the rework stored for one acceptance and disease pair. The View gets each
 * page with a hasMore flag, the fetched rework, and a message.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AcceptDiseaseListContract {
    interface View extends IView {
        void onListResult(boolean hasMore, Page<MaintenanceNoticeDiseaseAppVo> listPage);

        void setResult(String msg);

        void onBackResult(MaintenanceReworkVo result);
    }

    interface Model extends IModel {

        /**
         * status and serviceState are boxed Integers, so either can be passed as null, while
         * pageNum, pageSize and batch are primitives and must always be given.
         */
        Observable<BaseResponse<Page<MaintenanceNoticeDiseaseAppVo>>> requestAcceptDiseaseList(
                String acceptId,
                Integer status,
                int pageNum,
                Integer serviceState,
                int pageSize,
                int batch
        );

        Observable<BaseResponse<String>> requestSaveRework(MaintenanceReworkVo reworkVo);

        /**
         * Takes both ids, so the caller must know the acceptance as well as the disease.
         */
        Observable<BaseResponse<MaintenanceReworkVo>> requestBackResult(String acceptId, String diseaseId);
    }
}
