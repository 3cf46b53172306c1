/*
 * Pairs an empty model and an empty view, so both sides rely only on the framework's base
 * interfaces.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BasicDataContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }

}
