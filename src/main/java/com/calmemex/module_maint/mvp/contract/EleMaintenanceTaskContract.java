/*
 * Defines a maintenance task list. The Model loads structures and equipment type trees for
 * filters, then the tasks themselves, and the View shows the resulting task list.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceTaskContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void showData(List<EleMaintainTaskVo> repairTasksList);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<EleStruct>>> loadEleStructVo();
        Observable<BaseResponse<List<EleEquipmentTypeTree>>> loadEleEquipmentTypeTreeVo();
        /**
         * Unlike the register contract's task query, this one takes start and end times as Strings
         * and has no final equipment type filter.
         */
        Observable<BaseResponse<List<EleMaintainTaskVo>> > loadEleMaintainTaskVo(String startTime,String endTime,String facilityCode,
                                                                                            String equipmentTypeCode,Integer status);

    }
}
