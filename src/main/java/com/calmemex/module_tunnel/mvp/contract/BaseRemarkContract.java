/*
 * Empty contract for tunnel remarks; neither side declares operations of its own.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 描述：隧道备注信息
 */
public interface BaseRemarkContract {
    interface Model extends IModel{

    }

    interface View extends IView{
    }
}
