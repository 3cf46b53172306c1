/*
 * Defines a screen that loads patrol record details for a maintenance notice key and shows them in
 * onResultData.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EstimateContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

        void onResultData(List<PatrolRecord> result);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * simple is a plain boolean, so every caller must choose it explicitly.
         */
        Observable<BaseResponse<List<PatrolRecord>>> requestPatrolRecordDetails(String maintenanceNoticeIdPk, boolean simple);
    }
}
