/*
 * Lets a disease detail screen load and save its data. The Model loads a PatrolRecord by disease
 * id and saves a MaintenanceReworkVo. The View gets the loaded record through onResult and a plain
 * message through setResult.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AcceptDiseaseInfoContract {
    interface View extends IView {
        void onResult(PatrolRecord record);

        void setResult(String msg);
    }

    interface Model extends IModel {
        /**
         * The argument is a disease id even though the result is a whole PatrolRecord.
         */
        Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String diseaseId);

        Observable<BaseResponse<String>> requestSaveRework(MaintenanceReworkVo reworkVo);
    }
}
