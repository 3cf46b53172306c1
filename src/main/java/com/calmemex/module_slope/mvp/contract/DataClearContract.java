/*
 * MVP contract where the view receives a list of SlopeBase records and a no-argument delete
 * notice; the Model adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeBase;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface DataClearContract {
    interface View extends IView {

        void loadProjectSuccess(List<SlopeBase> slopeBases);

        void deleteSuccess();
    }

    interface Model extends IModel {

    }
}
