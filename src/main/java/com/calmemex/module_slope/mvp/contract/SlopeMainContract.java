/*
 * MVP contract where the Model loads CheckTaskPo projects as an RxJava Observable and the view
 * shows that list in a dialog.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.common_data.po.CheckTaskPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SlopeMainContract {

    interface Model extends IModel {

        Observable<List<CheckTaskPo>> loadSlopeProject();
    }

    interface View extends IView {
        void showProjectDialog(List<CheckTaskPo> checkTaskPoList);
    }
}
