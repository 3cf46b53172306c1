/*
 * Defines a single contract: fetch a patrol result by task id and show it on the View.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolDetailContract {
    interface View extends IView {
        /**
         * 显示巡查结果
         */
        void onPatrolDetailResult(PatrolResult patrolResult);

    }

    /**
     * Uses the same taskId key for lookup as the View uses for display, and returns a single
     * PatrolResult rather than a page.
     */
    interface Model extends IModel {

        /**
         * 请求巡查结果
         */
        Observable<BaseResponse<PatrolResult>> requestPatrolResult(String taskId);

    }
}
