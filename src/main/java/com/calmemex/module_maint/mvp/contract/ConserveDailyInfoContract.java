/*
 * Loads one patrol record by id and posts a PatrolRecord back to end its conservation. The View
 * gets the loaded record, and a no-argument callback once the submission succeeds.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ConserveDailyInfoContract {

    interface Model extends IModel {

        Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String recordId);

        Observable<BaseResponse<String>> postPatrolRecordConserveEnd(PatrolRecord conserveEnd);
    }

    interface View extends IView {

        void onPatrolRecordResult(PatrolRecord result);

        void onSubmitSuccess();
    }
}
