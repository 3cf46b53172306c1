/*
 * Defines a patrol detail screen that only receives a list of parameters; its Model declares no
 * methods.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ElePatrolDetailContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void onTodayDataResult( List<PMechanicalParam> result);

    }

    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
    }
}
