/*
 * MVP contract whose View and Model add nothing to IView and IModel.
 */
package com.calmemex.module_slope.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DiseaseAttrbuiteContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
