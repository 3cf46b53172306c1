package com.calmemex.module_maint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract; the screen relies only on what IView and IModel declare.
 */
public interface BasicBridgeInfoContract {
    //对于经常会使用到的view 的 func 可以抽取出来 定义到 BaseView 中
    interface View extends IView {

    }
    interface Model extends IModel {

    }
}
