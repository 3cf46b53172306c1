/*
 * MVP contract for a view that is handed one SlopeBase to show; its Model adds no methods.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeBase;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BasisInfoContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        void showSlopeData(SlopeBase slopeBase);

    }

}
