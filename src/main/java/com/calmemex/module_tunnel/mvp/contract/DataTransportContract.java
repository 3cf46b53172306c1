/*
 * Empty contract for data transport; nothing beyond IModel and IView.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DataTransportContract {
    interface Model extends IModel{

    }

    interface View extends IView{
    }
}
