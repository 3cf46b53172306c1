/*
 * Defines a single contract: the Model supplies a list of routine tasks and the View receives it.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenTaskContract {
    interface View extends IView {

        /**
         * 返回任务
         */
        void onOftenTaskResult(List<OftenTaskPo> tasks);

    }

    /**
     * Unlike the other Models here, the result is not wrapped in BaseResponse, so there is no
     * response-level status to check.
     */
    interface Model extends IModel {

        /**
         * 请求本地任务
         */
        Observable<List<OftenTaskPo>> requestOftenTask();
    }
}
