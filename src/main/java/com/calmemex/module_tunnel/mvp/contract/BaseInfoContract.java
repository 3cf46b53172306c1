/*
 * Empty contract: model and view add nothing beyond IModel and IView.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BaseInfoContract {
    interface Model extends IModel{

    }

    interface View extends IView{
    }
}
