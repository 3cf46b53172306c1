/*
 * MVP contract for a map view that receives SlopeBase records and one of two callbacks after a
 * permission check; the Model adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeBase;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface LocationMapContract {
    interface View extends IView {

        void showSlopeBase(List<SlopeBase> slopeBases);

        void onPermissionGranted();

        void onPermissionNotGranted();
    }

    interface Model extends IModel {

    }
}
