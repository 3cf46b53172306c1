package com.calmemex.module_maint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract: neither the view nor the model adds anything to IView and IModel.
 */
public interface LocationPickContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
    }
}
