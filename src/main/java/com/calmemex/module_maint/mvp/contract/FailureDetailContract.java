/*
 * Defines a failure detail screen that loads accept data and repair data by the same kind of id
 * string. Each result reaches the View through its own success callback.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FailureDetailContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

        void onGetAcceptSuccess(EleAcceptVo data);
        void onGetRepairSuccess(EleRepairVo data);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Both requests take an id String and return different types, so the two calls are
         * independent and may finish in either order.
         */
        Observable<BaseResponse<EleAcceptVo>> getAcceptData(String id);
        Observable<BaseResponse<EleRepairVo>> getRepairData(String id);
    }
}
