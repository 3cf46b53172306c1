/*
 * Empty model; the view only reports whether a permission request was granted or not.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BaseHoleContract {
    interface Model extends IModel{

    }

    interface View extends IView{
        void onPermissionGranted();
        void onPermissionNotGranted();
    }
}
