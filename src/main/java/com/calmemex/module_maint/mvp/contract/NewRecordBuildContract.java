/*
 * Defines a screen that loads one patrol record by id, shows it, and saves a notice submission.
 * The View shows the record and a result string.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeSubmitVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewRecordBuildContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

        //显示内容
        void onResult(PatrolRecord result);

        void setResult(String result);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {

        //巡查事件
        Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String recordId);

        /**
         * Takes a MaintenanceNoticeSubmitVo rather than the loaded PatrolRecord, so the shown
         * record must be copied into that object before saving.
         */
        Observable<BaseResponse<String>> requestSaveCondition(MaintenanceNoticeSubmitVo vo);
    }
}
