package com.calmemex.module_maint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 收费站基本信息
 */
public interface TollStationInfoContract {

    /**
     * Empty contract. The view and model add nothing to IView and IModel.
     */
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
