/*
 * MVP contract whose view is handed a list of SlopeMarkInfo through getRemarkInfo, a callback that
 * returns nothing; the Model adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeMarkInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface RemarkInfoContract {
    interface Model extends IModel {
    }


    interface View extends IView {

        void getRemarkInfo(List<SlopeMarkInfo> slopeMarkInfo);

    }
}
