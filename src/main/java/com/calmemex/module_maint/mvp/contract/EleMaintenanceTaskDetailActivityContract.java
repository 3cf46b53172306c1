/*
 * Defines a detail screen that loads one maintenance task by id through the Model and passes it to
 * the View's onLoadDetailSuccess.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EleMaintenanceTaskDetailActivityContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void onLoadDetailSuccess(EleMaintainTaskVo vo);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<EleMaintainTaskVo>>  loadDetail(String id);
    }
}
