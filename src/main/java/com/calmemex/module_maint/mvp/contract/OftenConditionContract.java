/*
 * Defines a condition record screen that reads saved records and reports when a save succeeds.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface OftenConditionContract {
    
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void onSaveSuccess();

        void onConditionRecordResult(List<OftenTunnelConditionRecordPo> data);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Runs synchronously with a check item key and a record key, and returns a plain List
         * instead of an Observable.
         */
        List<OftenTunnelConditionRecordPo> queryConditionRecord(String checkItemIdPk, String recordIdPk);
    }
}
