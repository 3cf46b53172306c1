/*
 * Declares an empty view and model pair that adds nothing to IView or IModel.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VersionCheckContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
