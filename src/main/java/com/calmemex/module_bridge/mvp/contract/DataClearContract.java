/*
 * Lets the View list task structures and learn whether clearing them succeeded, while the Model
 * deletes a given list of structures and reports the outcome as an Observable.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataClearContract {
    interface Model extends IModel {

        /**
         * Emits one Boolean for the deletion of the whole list, matching the single Boolean that
         * onDataCleared accepts.
         */
        Observable<Boolean> deleteTaskStruct(List<CheckTaskStructurePo> tasks);
    }

    interface View extends IView {

        /**
         * 查询任务结构列表结果
         * @param tasks
         */
        void onCheckTaskStructureResult(List<CheckTaskStructurePo> tasks);

        /**
         * Boxed Boolean, so an implementation must handle a null value before testing it.
         */
        void onDataCleared(Boolean cleared);
    }
}
