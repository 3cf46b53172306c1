/*
 * Defines a screen that requests measurements by one code and shows the returned list.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EngineerContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

        void onResult(List<MtcMeasurement> measurements);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes a single code and replies with the full list in one response, with no paging
         * arguments.
         */
        Observable<BaseResponse<List<MtcMeasurement>>> requestmTcMeasurement(String code);
    }
}
