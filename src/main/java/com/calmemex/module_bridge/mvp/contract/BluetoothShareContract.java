/*
 * Pairs an empty Model with a View that must send a file by path and react to a granted
 * permission.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BluetoothShareContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void sendFile(String path);
        void onPermissionGranted(int what);
    }
}
