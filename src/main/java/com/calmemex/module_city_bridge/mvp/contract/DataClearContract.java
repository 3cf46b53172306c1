/*
 * Links a view that lists check-task structures with a model that deletes a given list of them.
 * The deletion runs as an Observable whose Boolean result matches the type the view's
 * onDataCleared takes.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataClearContract {

    interface Model extends IModel {

        /**
         * Takes the whole list at once; each emission reports success as a Boolean.
         */
        Observable<Boolean> deleteTaskStruct(List<CheckTaskStructurePo> datas);

    }

    interface View extends IView {

        void onCheckTaskStructureResult(List<CheckTaskStructurePo> datas);

        void onDataCleared(Boolean success);

    }

}
