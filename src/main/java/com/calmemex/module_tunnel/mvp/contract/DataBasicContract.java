/*
 * Empty contract for the basic-data part; no operations beyond IModel and IView.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 描述：隧道Fragment 的 基本资料模块
 */
public interface DataBasicContract {
    interface Model extends IModel{

    }

    interface View extends IView{
    }
}
