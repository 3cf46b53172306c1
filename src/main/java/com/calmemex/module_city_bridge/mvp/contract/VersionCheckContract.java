/*
 * Declares an empty model and view pair for a version check screen.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VersionCheckContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
