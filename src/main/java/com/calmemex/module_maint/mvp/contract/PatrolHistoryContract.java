/*
 * Defines the contract for fetching past patrol records of a structure within filter bounds and
 * handing the full list to the View in one callback.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolHistoryContract {
    interface View extends IView {
        /*历史巡查记录结果*/
        void onHistoryRecordResult(List<PatrolRecord> historyRecords);
    }

    /**
     * All six filter parameters are Strings, including the time bounds and startIndex and
     * endIndex. Any date or number formatting must therefore happen before the call. The result is
     * a plain List, not a Page.
     */
    interface Model extends IModel {
        /*获取历史巡查记录*/
        Observable<BaseResponse<List<PatrolRecord>>> requestPatrolHistory(String structureId,
                                                                          String proPer, String startTime, String endTime, String startIndex,
                                                                          String endIndex);
    }
}
