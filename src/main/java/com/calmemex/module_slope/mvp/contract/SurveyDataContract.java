/*
 * MVP contract whose view receives the loaded SlopeProHierarchyAppPo list as tree nodes; the Model
 * adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SurveyDataContract {
    interface View extends IView {

        void loadNodesSuccess(List<SlopeProHierarchyAppPo> trees);
    }

    interface Model extends IModel {

    }
}
