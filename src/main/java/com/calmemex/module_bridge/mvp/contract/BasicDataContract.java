/*
 * Declares Model and View types that add no methods to IModel and IView.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BasicDataContract {
    interface Model extends IModel {}
    interface View extends IView {}
}
