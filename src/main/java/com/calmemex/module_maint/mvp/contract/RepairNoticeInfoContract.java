/*
 * Loads one patrol record by id for the repair notice detail screen. The Model returns it wrapped
 * in BaseResponse, and the View receives it through onResult.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RepairNoticeInfoContract {

    interface View extends IView {
        void onResult(PatrolRecord record);
    }

    interface Model extends IModel {

        Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String recordId);
    }
}
